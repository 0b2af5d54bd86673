/*
 * Keeps named LayoutConfig bundles, each built from a map whose keys are interface Class objects
 * and whose values are the matching strategy objects. Callers fill a map from newMap and register
 * it under a name. They then either look up a single strategy with getByType, or bind a whole
 * config to a LayoutItem with setConfig. Binding stores the config on the item and runs
 * applyConfig, which initializes the view state and then tells the item to refresh.
 */
package app.connector;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.connector.render.ItemRenderer;

public final class ConfigRegistry {
	private final LayoutConfig defaultConfig = new LayoutConfig("DEFAULT");
	/**
	 * Maps each config name to its LayoutConfig.
	 */
	Map configs = new HashMap();
	/**
	 * A read-only live view of the keys. It reflects later register and removeConfig calls without
	 * being rebuilt.
	 */
	Set configNames = Collections.unmodifiableSet(configs.keySet());

	private ConfigRegistry() { 
	}

	/**
	 * Returns a new empty map for the caller to fill with Class-to-strategy entries before calling
	 * register.
	 */
	public Map newMap() {
		return new HashMap();
	}

	/**
	 * A name that is already present is replaced. Items bound to the old config keep that object,
	 * because each holds its own reference.
	 */
	public void register(String name, Map provider) {
		LayoutConfig newConfigSuper;
		newConfigSuper = ConfigRegistry.createConfig(name, provider);
		configs.put(name, newConfigSuper);
	}

	/**
	 * Returns null for an unknown name, for a class not listed below, or for a strategy the
	 * provider map omitted. Example: getByType("x", HitTester.class) returns the hitTester of
	 * config "x".
	 */
	public Object getByType(String configName, Class typ) {
		LayoutConfig c;

		c = (LayoutConfig) configs.get(configName);

		if (c == null) {
			return null;
		}
		if (typ == EdgeLayout.class) {
			return c.edgeLayout;
		}
		if (typ == PortLayout.class) {
			return c.portLayout;
		}
		if (typ == LabelLayout.class) {
			return c.labelLayout;
		}
		if (typ == NodeLayout.class) {
			return c.nodeLayout;
		}
		if (typ == GroupLayout.class) {
			return c.groupLayout;
		}
		if (typ == RouteLayout.class) {
			return c.routeLayout;
		}
		if (typ == BendLayout.class) {
			return c.bendLayout;
		}
		if (typ == SelectionLayout.class) {
			return c.selectionLayout;
		}
		if (typ == NodeVisitor.class) {
			return c.nodeVisitor;
		}
		if (typ == ShapeLayout.class) {
			return c.shapeLayout;
		}
		if (typ == StyleLayout.class) {
			return c.styleLayout;
		}
		if (typ == ItemRenderer.class) {
			return c.itemRenderer;
		}
		if (typ == SizeProvider.class) {
			return c.sizeProvider;
		}
		if (typ == ViewState.class) {
			return c.viewState;
		}
		if (typ == HitTester.class) {
			return c.hitTester;
		}
		if (typ == ZOrder.class) {
			return c.zOrder;
		}
		if (typ == Decorations.class) {
			return c.decorations;
		}
		return null;
	}

	LayoutConfig getDefaultConfig() {
		return defaultConfig;
	}

	/**
	 * Unlike getByType, this throws IllegalArgumentException for an unknown name instead of
	 * returning null.
	 */
	LayoutConfig getConfig(String configName) {
		LayoutConfig config;

		config = (LayoutConfig) configs.get(configName);
		if (config == null) {
			throw new IllegalArgumentException(
					"Given configuration for GenericNodeRealizer does not exist: \"" + configName + "\"");
		}
		return config;
	}

	/**
	 * The comparison is by identity, so binding the config an item already holds does nothing. An
	 * unknown name throws before the item is changed.
	 */
	public void setConfig(LayoutItem cm, String configName) {
		LayoutConfig config;

		config = getConfig(configName);
		if (cm.config != config) {
			cm.config = config;
			applyConfig(cm);
		}
	}

	public Set getConfigNames() {
		return configNames;
	}

	public void removeConfig(String name) {
		configs.remove(name);
	}

	/**
	 * The view state must be initialized before configChanged and invalidateView run, so that both
	 * see the new state. A config without a ViewState skips that step.
	 */
	static void applyConfig(LayoutItem cm) {
		ViewState viewState;

		viewState = cm.config.viewState;
		if (viewState != null) {
			viewState.initialize(cm);
		}
		cm.configChanged();
		cm.invalidateView();
	}

	/**
	 * Builds a config that is never registered, so it appears in neither getConfigNames nor
	 * getByType.
	 */
	static void applyNewConfig(LayoutItem cm, String identifier, Map provider) {
		cm.config = ConfigRegistry.createConfig(identifier, provider);
		ConfigRegistry.applyConfig(cm);
	}

	/**
	 * Keys missing from the provider leave their fields null. A value of the wrong type under a
	 * key throws ClassCastException.
	 */
	private static LayoutConfig createConfig(String identifier, Map provider) {
		LayoutConfig config;

		config = new LayoutConfig(identifier);
		config.edgeLayout = (EdgeLayout) provider.get(EdgeLayout.class);
		config.portLayout = (PortLayout) provider.get(PortLayout.class);
		config.labelLayout = (LabelLayout) provider.get(LabelLayout.class);
		config.nodeLayout = (NodeLayout) provider.get(NodeLayout.class);
		config.groupLayout = (GroupLayout) provider.get(GroupLayout.class);
		config.routeLayout = (RouteLayout) provider.get(RouteLayout.class);
		config.bendLayout = (BendLayout) provider.get(BendLayout.class);
		config.selectionLayout = (SelectionLayout) provider.get(SelectionLayout.class);
		config.nodeVisitor = (NodeVisitor) provider.get(NodeVisitor.class);
		config.shapeLayout = (ShapeLayout) provider.get(ShapeLayout.class);
		config.styleLayout = (StyleLayout) provider.get(StyleLayout.class);
		config.itemRenderer = (ItemRenderer) provider.get(ItemRenderer.class);
		config.sizeProvider = (SizeProvider) provider.get(SizeProvider.class);
		config.viewState = (ViewState) provider.get(ViewState.class);
		config.hitTester = (HitTester) provider.get(HitTester.class);
		config.zOrder = (ZOrder) provider.get(ZOrder.class);
		config.decorations = (Decorations) provider.get(Decorations.class);
		return config;
	}

	// package-private entry point to the private constructor
	ConfigRegistry(Placeholder marker) {
		this();
	}
}
