package app.connector;

interface Iterator2 {

    boolean hasMore();
}
