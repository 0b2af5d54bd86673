package app.connector;

import java.util.ArrayList;

class SnapEntry {

    final ArrayList nodes = new ArrayList();
}
