package app.algo;

public interface PairHandler {

    void addPair(Object first, Object second);
}
