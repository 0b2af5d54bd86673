/*
 * Keeps named style profiles, each a bundle of strategy objects read from a map keyed by Class.
 * register copies one entry per key class into a profile's fields, lookup returns the field that
 * register filled for the same key, and apply installs a profile on a StyleAccess. The key classes
 * are loaded on first use and cached in static fields of StyleAccess, so createDefaults, register
 * and lookup share the same Class objects. A default profile is built at construction and kept
 * outside the named map.
 */
package app.connector;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class StyleRegistry {
    private final StyleProfile defaultProfile;
    Map profiles;
    /**
     * Read-only live view of the keys of profiles, so later register and unregister calls show
     * through it.
     */
    Set profileNames;

    private StyleRegistry() {
        // The default profile never goes into profiles, so lookup and apply by name do not reach
        // it.
        defaultProfile = new StyleProfile("DEFAULT");
        defaultProfile.behavior = new DefaultPathCalculator();
        defaultProfile.pathCalculator = new DefaultBendHandler();
        profiles = new HashMap();
        profileNames = Collections.unmodifiableSet(profiles.keySet());
    }

    /**
     * Returns a new map holding entries under the behaviorClass and pathCalculatorClass keys,
     * which are the two keys register requires to be non-null.
     */
    public Map createDefaults() {
        Map defaults = new HashMap();
        // Each key Class is loaded on first use and kept in a static StyleAccess field, so later
        // calls compare against the same Class object.
        defaults.put(StyleAccess.behaviorClass == null
                                ? (StyleAccess.behaviorClass = StyleAccess.loadClass("C.I.I7"))
                                : StyleAccess.behaviorClass,
                        new DefaultPathCalculator());
        defaults.put(StyleAccess.pathCalculatorClass == null
                        ? (StyleAccess.pathCalculatorClass = StyleAccess.loadClass("C.I.dr"))
                        : StyleAccess.pathCalculatorClass,
                new DefaultBendHandler());
        return defaults;
    }

    /**
     * Reads one entry per key class; a key missing from configs leaves the matching field null.
     * Example: a map with only the pathCalculatorClass and behaviorClass entries registers a
     * profile whose other fields are null.
     */
    public void register(String name, Map configs) {
        StyleProfile profile = new StyleProfile(name);
        // A value under a key must be castable to the field's type, or ClassCastException is
        // thrown before anything is stored.
        profile.renderer = (SimplePathRenderer) configs.get(StyleAccess.simplePathRendererClass == null ? (StyleAccess.simplePathRendererClass = StyleAccess.loadClass("C.I.oV")) : StyleAccess.simplePathRendererClass);
        profile.finder = (J6) configs.get(StyleAccess.finderClass == null ? (StyleAccess.finderClass = StyleAccess.loadClass("C.I.J6")) : StyleAccess.finderClass);
        profile.bendRule = (I0) configs.get(StyleAccess.bendRuleClass == null ? (StyleAccess.bendRuleClass = StyleAccess.loadClass("C.I.I0")) : StyleAccess.bendRuleClass);
        profile.layout = (Cb) configs.get(StyleAccess.layoutClass == null ? (StyleAccess.layoutClass = StyleAccess.loadClass("C.I.Cb")) : StyleAccess.layoutClass);
        profile.spacing = (CL) configs.get(StyleAccess.spacingClass == null ? (StyleAccess.spacingClass = StyleAccess.loadClass("C.I.CL")) : StyleAccess.spacingClass);
        profile.pathCalculator = (dr) configs.get(StyleAccess.pathCalculatorClass == null ? (StyleAccess.pathCalculatorClass = StyleAccess.loadClass("C.I.dr")) : StyleAccess.pathCalculatorClass);
        profile.bendHandler = (dy) configs.get(StyleAccess.bendHandlerClass == null ? (StyleAccess.bendHandlerClass = StyleAccess.loadClass("C.I.dy")) : StyleAccess.bendHandlerClass);
        profile.marker = (Hg) configs.get(StyleAccess.markerClass == null ? (StyleAccess.markerClass = StyleAccess.loadClass("C.I.Hg")) : StyleAccess.markerClass);
        profile.decorator = (ET) configs.get(StyleAccess.decoratorClass == null ? (StyleAccess.decoratorClass = StyleAccess.loadClass("C.I.ET")) : StyleAccess.decoratorClass);
        profile.pathRenderer = (PathRenderer) configs.get(StyleAccess.pathRendererClass == null ? (StyleAccess.pathRendererClass = StyleAccess.loadClass("C.I.oU")) : StyleAccess.pathRendererClass);
        profile.behavior = (I7) configs.get(StyleAccess.behaviorClass == null ? (StyleAccess.behaviorClass = StyleAccess.loadClass("C.I.I7")) : StyleAccess.behaviorClass);
        profile.routing = (g0) configs.get(StyleAccess.routingClass == null ? (StyleAccess.routingClass = StyleAccess.loadClass("C.I.g0")) : StyleAccess.routingClass);
        profile.stroke = (EJ) configs.get(StyleAccess.stroke2Class == null ? (StyleAccess.stroke2Class = StyleAccess.loadClass("C.I.EJ")) : StyleAccess.stroke2Class);
        profile.connection = (Dp) configs.get(StyleAccess.connectionClass == null ? (StyleAccess.connectionClass = StyleAccess.loadClass("C.I.Dp")) : StyleAccess.connectionClass);
        profile.ends = (fc) configs.get(StyleAccess.endsClass == null ? (StyleAccess.endsClass = StyleAccess.loadClass("C.I.fc")) : StyleAccess.endsClass);
        profile.resolver = (ElementResolver) configs.get(StyleAccess.elementResolverClass == null ? (StyleAccess.elementResolverClass = StyleAccess.loadClass("C.I.oT")) : StyleAccess.elementResolverClass);

        // Checked after all reads and before put, so a rejected profile leaves the registry
        // unchanged.
        if (profile.pathCalculator == null) {
            throw new IllegalArgumentException("Need PathCalculator instance!");
        }
        if (profile.behavior == null) {
            throw new IllegalArgumentException("Need BendHandler instance!");
        }

        // A profile already registered under the same name is replaced.
        profiles.put(name, profile);
    }

    /**
     * Returns null for an unknown name or for a class that is none of the key classes. Matching is
     * by identity, so a subclass or interface of a key class finds nothing.
     */
    public Object lookup(String name, Class clazz) {
        StyleProfile profile = (StyleProfile) profiles.get(name);
        if (profile == null) return null;

        if (clazz == (StyleAccess.simplePathRendererClass == null ? (StyleAccess.simplePathRendererClass = StyleAccess.loadClass("C.I.oV")) : StyleAccess.simplePathRendererClass)) return profile.renderer;
        if (clazz == (StyleAccess.finderClass == null ? (StyleAccess.finderClass = StyleAccess.loadClass("C.I.J6")) : StyleAccess.finderClass)) return profile.finder;
        if (clazz == (StyleAccess.bendRuleClass == null ? (StyleAccess.bendRuleClass = StyleAccess.loadClass("C.I.I0")) : StyleAccess.bendRuleClass)) return profile.bendRule;
        if (clazz == (StyleAccess.layoutClass == null ? (StyleAccess.layoutClass = StyleAccess.loadClass("C.I.Cb")) : StyleAccess.layoutClass)) return profile.layout;
        if (clazz == (StyleAccess.spacingClass == null ? (StyleAccess.spacingClass = StyleAccess.loadClass("C.I.CL")) : StyleAccess.spacingClass)) return profile.spacing;
        if (clazz == (StyleAccess.pathCalculatorClass == null ? (StyleAccess.pathCalculatorClass = StyleAccess.loadClass("C.I.dr")) : StyleAccess.pathCalculatorClass)) return profile.pathCalculator;
        if (clazz == (StyleAccess.bendHandlerClass == null ? (StyleAccess.bendHandlerClass = StyleAccess.loadClass("C.I.dy")) : StyleAccess.bendHandlerClass)) return profile.bendHandler;
        if (clazz == (StyleAccess.markerClass == null ? (StyleAccess.markerClass = StyleAccess.loadClass("C.I.Hg")) : StyleAccess.markerClass)) return profile.marker;
        if (clazz == (StyleAccess.decoratorClass == null ? (StyleAccess.decoratorClass = StyleAccess.loadClass("C.I.ET")) : StyleAccess.decoratorClass)) return profile.decorator;
        if (clazz == (StyleAccess.pathRendererClass == null ? (StyleAccess.pathRendererClass = StyleAccess.loadClass("C.I.oU")) : StyleAccess.pathRendererClass)) return profile.pathRenderer;
        if (clazz == (StyleAccess.behaviorClass == null ? (StyleAccess.behaviorClass = StyleAccess.loadClass("C.I.I7")) : StyleAccess.behaviorClass)) return profile.behavior;
        if (clazz == (StyleAccess.routingClass == null ? (StyleAccess.routingClass = StyleAccess.loadClass("C.I.g0")) : StyleAccess.routingClass)) return profile.routing;
        if (clazz == (StyleAccess.stroke2Class == null ? (StyleAccess.stroke2Class = StyleAccess.loadClass("C.I.EJ")) : StyleAccess.stroke2Class)) return profile.stroke;
        if (clazz == (StyleAccess.connectionClass == null ? (StyleAccess.connectionClass = StyleAccess.loadClass("C.I.Dp")) : StyleAccess.connectionClass)) return profile.connection;
        if (clazz == (StyleAccess.endsClass == null ? (StyleAccess.endsClass = StyleAccess.loadClass("C.I.fc")) : StyleAccess.endsClass)) return profile.ends;
        if (clazz == (StyleAccess.elementResolverClass == null ? (StyleAccess.elementResolverClass = StyleAccess.loadClass("C.I.oT")) : StyleAccess.elementResolverClass)) return profile.resolver;
        return null;
    }

    StyleProfile getDefaultProfile() {
        return defaultProfile;
    }

    public void apply(StyleAccess access, String name) {
        boolean flag = GraphNode.flag;

        StyleProfile profile = (StyleProfile) profiles.get(name);
        // An unknown name throws IllegalArgumentException.
        if (profile == null) throw new IllegalArgumentException();

        // Reapplying the profile already set on access does nothing, so no refresh happens.
        if (StyleAccess.getProfile(access) != profile) {
            StyleAccess.setProfile(access, profile);
            // The connection part, when present, acts on access before the refresh.
            if (StyleAccess.getProfile(access).connection != null) {
                StyleAccess.getProfile(access).connection.apply(access);
            }
            access.refresh();
            if (flag) throw new IllegalArgumentException();
        }
    }

    public Set getProfileNames() {
        // Returns the same view object on every call; callers cannot modify it.
        return profileNames;
    }

    public void unregister(String s) {
        // An unknown name is ignored.
        profiles.remove(s);
    }

    /**
     * The argument is not used; construction matches the private constructor.
     */
    StyleRegistry(Placeholder b) {
        this();
    }
}
