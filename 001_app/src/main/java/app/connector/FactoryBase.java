package app.connector;

class FactoryBase {

    private final Object owner;

    FactoryBase(Object owner) {
        this.owner = owner;
    }
}
