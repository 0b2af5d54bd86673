package app.connector;

import java.util.Set;

class SelectionSupport {

    Set handler;
}
