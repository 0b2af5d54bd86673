package layout.routing;

class LayoutContext {

    static final Object ROW_PROVIDER_KEY = "layout.routing.LayoutContext.ROW_PROVIDER_KEY";

    final LayoutSettings transformation;
    private final int sortDirection;

    LayoutContext(AbstractLayouter placer) {
        this.transformation = placer.settings;
        this.sortDirection = 0;
    }

    static boolean isIgnored(LayoutContext context) {
        return context.transformation == null;
    }

    int getSortDirection() {
        return sortDirection;
    }
}
