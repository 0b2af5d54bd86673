package app.connector;

class DefaultPathCalculator implements I7 {
}
