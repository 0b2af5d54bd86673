package app.animation;

public interface Animation {

    Animatable getView();

    long getDuration();

    void captureStart();

    void interpolate(double state);

    void finish();
}
