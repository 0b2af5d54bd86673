package app.connector;

import app.reflect.Node;

import java.util.ArrayList;
import java.util.List;

class BatchProcessor {

    final List pending = new ArrayList();
    final List processed = new ArrayList();

    void process(Node node) {
        processed.add(node);
    }
}
