package layout.routing;

import app.reflect.EdgeMap;

public interface BranchLayout {

    default void before(EdgeMap layouts) {
    }

    default void after(EdgeMap layouts) {
    }
}
