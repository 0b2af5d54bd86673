package app.connector;

interface Switchable {

    void enter();

    void exit();
}
