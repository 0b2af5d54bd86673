package app.animation;

public interface Animatable {
}
