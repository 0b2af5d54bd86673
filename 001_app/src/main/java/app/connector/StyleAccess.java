package app.connector;

public class StyleAccess {

    static Class behaviorClass;
    static Class pathCalculatorClass;
    static Class simplePathRendererClass;
    static Class finderClass;
    static Class bendRuleClass;
    static Class layoutClass;
    static Class spacingClass;
    static Class bendHandlerClass;
    static Class markerClass;
    static Class decoratorClass;
    static Class pathRendererClass;
    static Class routingClass;
    static Class stroke2Class;
    static Class connectionClass;
    static Class endsClass;
    static Class elementResolverClass;

    private StyleProfile profile;
    private int refreshes;

    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static StyleProfile getProfile(StyleAccess access) {
        return access.profile;
    }

    static StyleProfile setProfile(StyleAccess access, StyleProfile profile) {
        access.profile = profile;
        return profile;
    }

    public void refresh() {
        refreshes++;
    }
}
