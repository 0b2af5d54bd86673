/*
 * Implements the platform tool-window interface on the backend for one client session, reading
 * position, stripe title, visibility, split mode and close permission from the BeToolWindow model
 * instead of storing them. Several layout setters leave the window unchanged, and type and content
 * UI type are fixed values. Setup runs in two one-time steps: init() asks the factory for
 * availability, initializes it and starts its manage coroutine, and createContentIfNeeded() builds
 * the content, triggered by any read of the content manager. Calls into the window manager and the
 * factory run inside ClientId.withClientId so they act for this session's client. Runnables passed
 * to show, hide and setAvailable are queued with invokeLater after the change is requested.
 */
package com.jetbrains.rdserver.toolWindow

import com.intellij.codeWithMe.ClientId
import com.intellij.codeWithMe.asContextElement
import com.intellij.ide.impl.ContentManagerWatcher
import com.intellij.openapi.Disposable
import com.intellij.openapi.actionSystem.ActionGroup
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.DefaultActionGroup
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.ActionCallback
import com.intellij.openapi.util.Disposer
import com.intellij.openapi.wm.ToolWindowAnchor
import com.intellij.openapi.wm.ToolWindowContentUiType
import com.intellij.openapi.wm.ToolWindowFactory
import com.intellij.openapi.wm.ToolWindowManager
import com.intellij.openapi.wm.ToolWindowType
import com.intellij.openapi.wm.ex.ToolWindowEx
import com.intellij.openapi.wm.impl.InternalDecorator
import com.intellij.openapi.wm.impl.ToolWindowManagerImpl
import com.intellij.ui.content.ContentManager
import com.intellij.ui.content.ContentManagerListener
import com.intellij.util.cancelOnDispose
import com.intellij.util.ui.ComponentWithEmptyText
import com.intellij.util.ui.StatusText
import com.jetbrains.ide.model.uiautomation.BeToolWindow
import com.jetbrains.ide.model.uiautomation.BeToolWindowState
import com.jetbrains.rd.ide.model.IconModel
import com.jetbrains.rd.ide.toolWindows.toIdeaAnchor
import com.jetbrains.rd.ui.icons.toModel
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.valueOrDefault
import kotlinx.coroutines.launch
import java.awt.Rectangle
import java.awt.event.InputEvent
import java.util.function.Supplier
import javax.swing.Icon
import javax.swing.JComponent

class BackendToolWindow(private val _id: String,
                        val session: ClientProjectSession,
                        private val _model: BeToolWindow,
                        private val toolWindowFactory: ToolWindowFactory?,
                        private val lifetime: Lifetime) : ToolWindowEx {

    /**
     * Owns the content manager (registered in init) and cancels the factory's manage coroutine
     * when disposed; isDisposed reports its state.
     */
    private val _disposable = Disposer.newDisposable()
    /**
     * Its component is both the window's component and the child added to the header decorator.
     */
    private val _contentManager = BackendContentManager(this)
    private val _decorator: BackendToolwindowHeaderDecorator
    /**
     * Starts true; init() may overwrite it from the factory, and setAvailable only acts when the
     * value changes.
     */
    private var _available = true // Backend toolwindows are already available
    private var _icon: Icon? = null
    /**
     * Cached conversion of _icon, cleared by setIcon whenever the icon changes and rebuilt by
     * getIconModel.
     */
    private var _iconModel: IconModel? = null
    /**
     * Together with _contentCreated, makes init() and createContentIfNeeded() run their bodies at
     * most once.
     */
    private var _initialized = false
    private var _contentCreated = false
    private var additionalGearActions: ActionGroup? = null

    init {
        _decorator = BackendToolwindowHeaderDecorator(this)
        // Disposing the window's disposable therefore also disposes its content manager.
        Disposer.register(_disposable, _contentManager)
        this._decorator.add(this._contentManager.component)
    }

    override fun getDisposable(): Disposable {
        return this._disposable
    }

    private fun getToolWindowManager(): BackendServerToolWindowManager {
        // The cast requires the project's ToolWindowManager to be the backend manager; any other
        // type throws ClassCastException.
        return ToolWindowManager.getInstance(project) as BackendServerToolWindowManager
    }

    internal fun init() {
        if (_initialized)
            return
        // The flag is set before the factory check, so a window without a factory is still marked
        // initialized and later calls return at once.
        _initialized = true

        val factory = toolWindowFactory ?: return

        ClientId.withClientId(session.clientId) {
            isAvailable = factory.shouldBeAvailable(project)
            factory.init(this)
            // The manage coroutine runs in the lifetime's scope with the client id as context
            // element, so it stops when the lifetime ends or, through cancelOnDispose, when the
            // window is disposed.
            lifetime.coroutineScope.launch(session.clientId.asContextElement()) {
                factory.manage(this@BackendToolWindow, getToolWindowManager())
            }.cancelOnDispose(disposable)
        }
    }

    /**
     * Loads the contents, you must call this before letting the user interact with this tool window
     */
    internal fun createContentIfNeeded() {
        if (_contentCreated)
            return
        // As in init(), the flag is set even when there is no factory, so content creation is
        // never retried.
        _contentCreated = true

        val factory = toolWindowFactory ?: return

        ClientId.withClientId(session.clientId) {
            factory.createToolWindowContent(project, this)
        }
    }

    public override fun getId(): String {
        return _id
    }

    public override fun getProject(): Project {
        return session.project
    }

    override fun isDisposed(): Boolean {
        return Disposer.isDisposed(_disposable)
    }

    override fun getComponent(): JComponent {
        return _contentManager.component
    }

    public override fun getContentManager(): ContentManager {
        // Every read of contentManager, including those in getTitle and getEmptyText, creates the
        // content first.
        createContentIfNeeded()
        return _contentManager
    }

    public override fun getContentManagerIfCreated(): ContentManager? {
        // Unlike getContentManager, this never triggers content creation and returns null until it
        // has happened.
        return if (_contentCreated) {
            _contentManager
        } else {
            null
        }
    }

    public override fun getDecorator(): InternalDecorator {
        return _decorator
    }

    public override fun getDecoration(): ToolWindowEx.ToolWindowDecoration {
        return ToolWindowEx.ToolWindowDecoration(_icon, additionalGearActions)
    }

    public override fun getEmptyText(): StatusText? {
        // Requires the content manager's component to implement ComponentWithEmptyText, and
        // creates the content as a side effect.
        return (contentManager.component as ComponentWithEmptyText).emptyText
    }

    public override fun getAnchor(): ToolWindowAnchor {
        return _model.position.toIdeaAnchor()
    }

    public override fun setAnchor(anchor: ToolWindowAnchor, runnable: Runnable?) {
        // Currently disabled
    }

    public override fun canCloseContents(): Boolean {
        return _model.canCloseContents
    }

    public override fun isSplitMode(): Boolean {
        return _model.sideTool
    }

    public override fun setSplitMode(split: Boolean, runnable: Runnable?) {
    }

    public override fun getReady(requestor: Any): ActionCallback {
        // Backend toolwindows are already ready
        return ActionCallback.DONE
    }

    public override fun isVisible(): Boolean {
        // A model state with no value counts as Hidden; every other state counts as visible.
        return _model.state.valueOrDefault(BeToolWindowState.Hidden) != BeToolWindowState.Hidden
    }

    public override fun isActive(): Boolean {
        // A hidden window is never active, so the manager is only asked when the window is
        // visible.
        if (!isVisible)
            return false
        return ClientId.withClientId(session.clientId) {
            getToolWindowManager().isActiveToolWindow(id)
        } || false
    }

    public override fun activate(runnable: Runnable?, autoFocusContents: Boolean, forced: Boolean) {
        // TODO: Actually handle activation vs focus separately
        ClientId.withClientId(session.clientId) {
            (getToolWindowManager() as ToolWindowManagerImpl).activateToolWindow(id, runnable, autoFocusContents)
        }
    }

    public override fun show(runnable: Runnable?) {
        ClientId.withClientId(session.clientId) {
            getToolWindowManager().showToolWindow(id)
        }
        // The runnable is queued on the application's event queue after the show request, not tied
        // to when the window appears.
        callLater(runnable)
    }

    public override fun hide(runnable: Runnable?) {
        ClientId.withClientId(session.clientId) {
            getToolWindowManager().hideToolWindow(id, false)
        }
        callLater(runnable)
    }

    public override fun remove() {
        ClientId.withClientId(session.clientId) {
            getToolWindowManager().unregisterToolWindow(id)
        }
    }

    public override fun isAutoHide(): Boolean {
        return false
    }

    public override fun setAutoHide(value: Boolean) {
    }

    public override fun getType(): ToolWindowType {
        return ToolWindowType.DOCKED
    }

    public override fun setType(type: ToolWindowType, runnable: Runnable?) {
        // Currently disabled
    }

    public override fun getInternalType(): ToolWindowType {
        return ToolWindowType.DOCKED
    }

    public override fun getIcon(): Icon? {
        return _icon
    }

    public override fun setIcon(icon: Icon) {
        // Setting the same icon again keeps the cached model; a different one drops it so the next
        // getIconModel converts anew.
        if (icon != _icon) {
            _icon = icon
            _iconModel = null
        }
    }

    // Converts the icon to a model lazily and caches it until the icon changes
    fun getIconModel(): IconModel? {
        // For example, setIcon(a) clears the cache, the first getIconModel converts a and stores
        // it, later calls return that stored model, and setIcon(b) clears it again.
        if (_iconModel == null && _icon != null) {
            _iconModel = _icon?.toModel()
        }
        return _iconModel
    }

    public override fun getTitle(): String? {
        // TODO: is this really title? Or is it stripe title?
        val selectedContent = contentManager.selectedContent
        // With no selected content there is no title, even if the model has a stripe title.
        if (selectedContent == null)
            return null
        return selectedContent.displayName
    }

    public override fun setTitle(title: String?) {
        // TODO: is this really title? Or is it stripe title?
    }

    public override fun getStripeTitle(): String {
        // The stripe title is read from the model on each call; setStripeTitle does not change it.
        return _model.title.text.value
    }

    public override fun getStripeTitleProvider(): Supplier<String> {
        // The supplier reads stripeTitle each time it is called, so it follows later changes in
        // the model.
        return Supplier { stripeTitle }
    }

    public override fun setStripeTitle(title: String) {
        // Currently disabled
    }

    public override fun setStripeTitleProvider(title: Supplier<String>) {
    }

    public override fun isAvailable(): Boolean {
        return _available
    }

    public override fun setAvailable(value: Boolean) {
        setAvailable(value, null)
    }

    public override fun setAvailable(value: Boolean, runnable: Runnable?) {
        // Repeating the current value changes nothing, but the runnable is still queued below.
        if (_available != value) {
            _available = value
            if (!value) {
                // Becoming unavailable hides the window; becoming available does not show it.
                getToolWindowManager().hideToolWindow(id, false)
            }
        }
        callLater(runnable)
    }

    public override fun setContentUiType(type: ToolWindowContentUiType, runnable: Runnable?) {
        // Always tabbed
    }

    public override fun setDefaultContentUiType(type: ToolWindowContentUiType) {
    }

    public override fun getContentUiType(): ToolWindowContentUiType {
        // Always tabbed
        return ToolWindowContentUiType.TABBED
    }

    public override fun installWatcher(contentManager: ContentManager) {
        ContentManagerWatcher.watchContentManager(this, contentManager)
    }

    public override fun addContentManagerListener(listener: ContentManagerListener) {
        _contentManager.addContentManagerListener(listener)
    }

    public override fun setDefaultState(anchor: ToolWindowAnchor?, type: ToolWindowType?,
                                        floatingBounds: Rectangle?) {
    }

    public override fun setToHideOnEmptyContent(hideOnEmpty: Boolean) {
    }

    public override fun isShowStripeButton(): Boolean {
        // Visibility comes from the host tool window with the same id; when the manager has none,
        // the button counts as shown.
        return getToolWindowManager().getHostToolWindow(id)?.isShowStripeButton ?: true
    }

    public override fun setShowStripeButton(value: Boolean) {
        // Currently disabled
    }

    public override fun showContentPopup(inputEvent: InputEvent) {
    }

    public override fun setTitleActions(actions: List<AnAction>) {
        // Stored in titleActions, declared further down, for other backend code in this module to
        // read.
        titleActions = actions
    }

    public override fun stretchWidth(value: Int) {
    }

    public override fun stretchHeight(value: Int) {
    }

    public override fun setAdditionalGearActions(additionalGearActions: ActionGroup?) {
        this.additionalGearActions = additionalGearActions
    }

    /**
     * Holds the actions set by setTabActions.
     */
    internal val westActionGroup: DefaultActionGroup = DefaultActionGroup()

    public override fun setTabActions(vararg actions: AnAction) {
        // Each call replaces the previous tab actions rather than adding to them.
        westActionGroup.removeAll()
        westActionGroup.addAll(*actions)
    }

    internal var titleActions: List<AnAction>? = null

    public override fun setTabDoubleClickActions(actions: List<AnAction>) {
    }

    private fun callLater(runnable: Runnable?) {
        // A null runnable is ignored; otherwise it runs later through the application's
        // invokeLater.
        if (runnable != null) {
            ApplicationManager.getApplication().invokeLater(runnable)
        }
    }
}
