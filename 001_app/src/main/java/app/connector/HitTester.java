package app.connector;

public interface HitTester {
}
