/*
 * Shows a settings page whose UI is built on the remote side inside the local settings editor,
 * using protocol models as the link. createComponent returns a loading panel and registers a
 * ConfigurableModel in the remote settings session. When the panel gets a Swing ancestor,
 * requestContent and, for top-component providers, requestTopComponent publish request models
 * whose first reply becomes a Swing view swapped into the panel. isModified, apply and reset
 * forward to signals on that same model, so they have no effect before createComponent has run.
 * Every subscription hangs off one nested lifetime that disposeUIResources terminates; strings for
 * logs and layout constraints are decoded lazily by the companion.
 */
package com.jetbrains.thinclient.options

import com.intellij.ide.IdeBundle
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.options.Configurable
import com.intellij.openapi.options.SearchableConfigurable
import com.intellij.openapi.options.ex.HierarchicalConfigurable
import com.intellij.openapi.options.ex.Weighted
import com.intellij.openapi.options.newEditor.ConfigurableMarkerProvider
import com.intellij.openapi.options.newEditor.ConfigurableProjectProvider
import com.intellij.openapi.options.newEditor.ExternalUpdateRequest
import com.intellij.openapi.options.newEditor.SettingsEditor
import com.intellij.openapi.project.Project
import com.intellij.openapi.rd.createNestedDisposable
import com.intellij.openapi.rd.defineNestedLifetime
import com.intellij.openapi.util.NlsContexts
import com.intellij.ui.AncestorListenerAdapter
import com.intellij.ui.ComponentUtil
import com.intellij.ui.ScrollPaneFactory
import com.intellij.ui.components.ActionLink
import com.intellij.ui.components.JBLoadingPanel
import com.intellij.util.ui.JBUI
import com.intellij.util.ui.components.BorderLayoutPanel
import com.jetbrains.codeWithMe.model.BeControlConfigurableComponentContent
import com.jetbrains.codeWithMe.model.ConfigurableComponent
import com.jetbrains.codeWithMe.model.ConfigurableInfo
import com.jetbrains.codeWithMe.model.ConfigurableModel
import com.jetbrains.codeWithMe.model.EmptyConfigurableComponentContent
import com.jetbrains.codeWithMe.model.RemoteSettingsSession
import com.jetbrains.codeWithMe.model.TopComponentControllerModel
import com.jetbrains.codeWithMe.model.TopComponentModel
import com.jetbrains.rd.platform.toProject
import com.jetbrains.rd.ui.bindable.getView
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.put
import com.jetbrains.rd.util.reactive.adviseOnce
import com.jetbrains.rd.util.reactive.fire
import com.jetbrains.rdclient.protocol.IPermittedModalities
import org.jetbrains.annotations.Contract
import java.awt.BorderLayout
import java.awt.Component
import javax.swing.Box
import javax.swing.BoxLayout
import javax.swing.JComponent
import javax.swing.JLabel
import javax.swing.JPanel
import javax.swing.JScrollPane
import javax.swing.SwingConstants
import javax.swing.event.AncestorEvent

/**
 * Identity, weight, project, class-name matching and top-component support are all read from
 * configurableInfo, except that id and parent id can be replaced through overrideId and
 * overrideParentId.
 */
open class ThinClientRemoteConfigurable(
  private val settingsSession: RemoteSettingsSession,
  private val session: ClientAppSession,
  private val configurableInfo: ConfigurableInfo,
) : HierarchicalConfigurable,
  Weighted,
  Configurable.TopComponentProvider,
  Configurable.VariableProjectAppLevel,
  ConfigurableProjectProvider,
  ConfigurableMarkerProvider,
  Configurable.NoScroll,
  Configurable.NoMargin,
  Configurable.ClassCastChecker,
  SearchableConfigurable,
  RemoteConfigurableMarker {

  /**
   * Nested under the settings manager of this client session, so ending either one ends every
   * advise subscription, the loading panel's disposable and the model registration made in
   * createComponent.
   */
  private val mySwingComponentLifetimeDefinition: LifetimeDefinition =
    ThinClientRemoteSettingsManager
      .getInstance(session)
      .defineNestedLifetime()
  /**
   * A getter rather than a stored value, so each access reads the lifetime from the definition.
   */
  private val mySwingComponentLifetime get() = mySwingComponentLifetimeDefinition.lifetime

  /**
   * Null until createComponent runs; requestContent and requestTopComponent throw
   * IllegalStateException while it is null.
   */
  private var myConfigurableModel: ConfigurableModel? = null

  private var myLoadingPanel: JBLoadingPanel? = null
  private var myLoadingPanelContent: JComponent? = null
  /**
   * Kept up to date by the ancestor listener so disposeContentComponentIfPossible can refuse to
   * drop content the user is looking at.
   */
  private var isLoadingPanelVisible = false

  private var myTopComponent: JComponent? = null
  /**
   * Built on first access, and only when configurableInfo marks this page as a top-component
   * provider; otherwise it stays null, and getCenterComponent and the top-component callback fail
   * on it.
   */
  private val myTopComponentPanel: Lazy<JPanel?> = lazy {
    if (isAvailable()) {
      JPanel(BorderLayout())
    }
    else {
      null
    }
  }
  private var isTopComponentPanelVisible = false
  private var localTopComponentController: Configurable.TopComponentController? = null
  private var remoteTopComponentControllerModel: TopComponentControllerModel? = null
  /**
   * Stops the remote controller properties from being subscribed twice; it is cleared on lifetime
   * termination and in disposeTopComponentIfPossible so a later controller model can be linked
   * again.
   */
  private var isRemoteTopComponentControllerLinked: Boolean = false

  private var overriddenId: String? = null
  private var overriddenParentId: String? = null

  /**
   * Shared per project through the manager; components are added with a callback, and both dispose
   * helpers skip their work while the cache still contains the component.
   */
  private val directTransferComponentsCache = ThinClientRemoteSettingsManager.getInstance(session).getDirectTransferComponentsCache(project)

  private var markerText: String? = null

  /**
   * On teardown the components are evicted from the shared cache so it no longer refers to this
   * page's views.
   */
  init {
    mySwingComponentLifetime.onTermination {
      LOG.trace(decryptString(51179408, 51178507, 34522998301565L.toInt()) + id)
      myLoadingPanelContent?.let { component -> directTransferComponentsCache.remove(component) }
      myTopComponent?.let { component -> directTransferComponentsCache.remove(component) }
      isRemoteTopComponentControllerLinked = false
    }
  }

  fun overrideId(newId: String) {
    overriddenId = newId
  }

  fun overrideParentId(newParentId: String) {
    overriddenParentId = newParentId
  }

  override fun getId(): String {
    return overriddenId ?: configurableInfo.id
  }

  /**
   * Protocol traffic is allowed under the current modality, so remote replies can arrive while the
   * modal settings dialog is open. Content is not requested here: the ancestor listener requests
   * it only once the panel is attached to a visible hierarchy, and asks again after each disposal.
   */
  override fun createComponent(): JComponent? {
    IPermittedModalities.getInstance().allowPumpProtocolUnderCurrentModality()
    val loadingPanel = JBLoadingPanel(BorderLayout(), mySwingComponentLifetime.createNestedDisposable())
    loadingPanel.name = decryptString(-360665322, -360653362, 97014360613873L.toInt())
    myLoadingPanel = loadingPanel
    loadingPanel.startLoading()
    loadingPanel.addAncestorListener(object : AncestorListenerAdapter() {
      override fun ancestorAdded(event: AncestorEvent?) {
        isLoadingPanelVisible = true
        requestContent()
        if (isAvailable()) {
          requestTopComponent()
        }
      }

      override fun ancestorRemoved(event: AncestorEvent?) {
        isLoadingPanelVisible = false
      }
    })
    if (isAvailable()) {
      myTopComponentPanel.value?.addAncestorListener(object : AncestorListenerAdapter() {
        override fun ancestorAdded(event: AncestorEvent?) {
          isTopComponentPanelVisible = true
        }

        override fun ancestorRemoved(event: AncestorEvent?) {
          isTopComponentPanelVisible = false
        }
      })
    }
    // Keyed by configurableInfo.id, not by getId, so an id set through overrideId does not change
    // which remote model this page talks to.
    val model = ConfigurableModel(configurableInfo.id)
    // Each change of the remote modified flag asks the settings editor to refresh, which makes it
    // call isModified again.
    model.isModified.advise(mySwingComponentLifetime) {
      ApplicationManager.getApplication().messageBus.syncPublisher(ExternalUpdateRequest.TOPIC).requestUpdate(this)
    }
    myConfigurableModel = model
    // The registration is tied to the Swing lifetime, so it ends together with the subscriptions
    // on this model.
    settingsSession.configurablesModels.put(mySwingComponentLifetime, configurableInfo.id, model)
    return loadingPanel
  }

  /**
   * Idempotent while the model holds a content request. After disposeContentComponentIfPossible
   * clears it, the next ancestorAdded builds a fresh ConfigurableComponent: show page, request;
   * hide and get evicted, cleared; show again, new request.
   */
  internal fun requestContent() {
    val model = myConfigurableModel ?: throw IllegalStateException()
    if (model.contentComponent.value != null) return
    val contentComponent = ConfigurableComponent()
    // Only the first content reply is handled. A remote control becomes a view bound to the Swing
    // lifetime, an empty reply gets the local fallback page, and any other content type raises an
    // error naming its class.
    contentComponent.content.adviseOnce(mySwingComponentLifetime) { contentModel ->
      val component = when (contentModel) {
        is BeControlConfigurableComponentContent -> {
          val beControl = contentModel.beControl
          val component = beControl.getView(mySwingComponentLifetime)
          component
        }
        is EmptyConfigurableComponentContent -> {
          createDefaultContent()
        }
        else -> error(decryptString(1016442466, 1016451032, 94507476820626L.toInt()) + contentModel::class.java)
      }
      LOG.trace(decryptString(1016442467, 1016460921, 94507476820626L.toInt()) + id)
      // Putting the component first in the cache makes it the most recent entry; the callback is
      // how the cache later lets this page try to drop it.
      directTransferComponentsCache.putAsFirst(component, ::disposeContentComponentIfPossible)
      (myLoadingPanel ?: throw IllegalStateException()).setLoadedContent(component)
    }
    model.contentComponent.set(contentComponent)
  }

  /**
   * Same request pattern as requestContent, but for the strip above the page; it returns early
   * while a top-component request is still held by the model.
   */
  internal fun requestTopComponent() {
    val model = myConfigurableModel ?: throw IllegalStateException()
    if (model.topComponentModel.value != null) return
    val topComponentModel = TopComponentModel()
    topComponentModel.topComponent.adviseOnce(mySwingComponentLifetime) { beComponent ->
      val component = beComponent.getView(mySwingComponentLifetime)
      myTopComponent = component
      LOG.trace(decryptString(1062548017, -1062549229, 106030920187590L.toInt()) + id)
      directTransferComponentsCache.putAsFirst(component, ::disposeTopComponentIfPossible)
      // The panel exists here because requestTopComponent is only called when isAvailable is true;
      // otherwise this callback raises an error.
      myTopComponentPanel.value?.let { panel ->
        panel.add(component, decryptString(1062548013, 1062567066, 106030920187590L.toInt()))
        panel.revalidate()
      } ?: error(decryptString(1062548018, -1062564505, 106030920187590L.toInt()))
    }
    // The controller model arrives independently of the component, and linking also needs the
    // local controller from getCenterComponent, so whichever of the two arrives second performs
    // the link.
    topComponentModel.topComponentControllerModel.adviseOnce(mySwingComponentLifetime) { remoteTopComponentControllerModel ->
      this.remoteTopComponentControllerModel = remoteTopComponentControllerModel
      tryToLinkRemoteTopComponentController()
    }
    model.topComponentModel.set(topComponentModel)
  }

  /**
   * Returns quietly until both the local controller and the remote model are known, and links at
   * most once per linked state.
   */
  private fun tryToLinkRemoteTopComponentController() {
    val localController = localTopComponentController ?: return
    val remoteModel = remoteTopComponentControllerModel ?: return
    if (isRemoteTopComponentControllerLinked) return
    isRemoteTopComponentControllerLinked = true

    // Remote left component, progress flag and project flag are mirrored onto the local controller
    // for as long as the Swing lifetime lasts.
    remoteModel.topLeftComponent.advise(mySwingComponentLifetime) {
      localController.setLeftComponent(it?.getView(mySwingComponentLifetime))
    }
    remoteModel.showProgress.advise(mySwingComponentLifetime) { show ->
      localController.showProgress(show)
    }
    remoteModel.showProject.advise(mySwingComponentLifetime) { show ->
      localController.showProject(show)
    }
  }

  /**
   * Asks the remote side to recompute, then returns whatever value the model holds at that moment;
   * a later change reaches the editor through the isModified subscription made in createComponent.
   */
  override fun isModified(): Boolean {
    myConfigurableModel?.checkIsModified?.fire()
    return myConfigurableModel?.isModified?.value ?: false
  }

  override fun apply() {
    myConfigurableModel?.apply?.fire(Unit)
  }

  /**
   * Reset is forwarded only once content has arrived, so a page still showing its loading state
   * sends nothing.
   */
  override fun reset() {
    val models = myConfigurableModel ?: return
    models.contentComponent.value?.content?.valueOrNull ?: return
    val resetSignal = models.reset ?: return
    resetSignal.fire(Unit)
  }

  /**
   * Termination runs the init block's cleanup, disposes the loading panel's nested disposable and
   * ends every subscription and the model registration.
   */
  override fun disposeUIResources() {
    mySwingComponentLifetimeDefinition.terminate()
  }

  @NlsContexts.ConfigurableName
  @Contract(pure = true)
  override fun getDisplayName(): String {
    return configurableInfo.displayName
  }

  override fun getParentId(): String? {
    return overriddenParentId ?: configurableInfo.parentId
  }

  /**
   * A non-null child yields a composite wrapper around this page; null returns this page
   * unchanged.
   */
  override fun addChild(configurable: Configurable?): HierarchicalConfigurable {
    return if (configurable != null) {
      ThinClientCompositeConfigurableWrapper(this, configurable)
    }
    else {
      this
    }
  }

  /**
   * Decides both whether top components are requested and whether the top panel is created at all.
   */
  override fun isAvailable(): Boolean {
    return configurableInfo.isTopComponentProvider
  }

  /**
   * Stores the editor's controller and tries to link it; throws IllegalStateException when this
   * page is not a top-component provider.
   */
  override fun getCenterComponent(controller: Configurable.TopComponentController): Component {
    localTopComponentController = controller
    tryToLinkRemoteTopComponentController()
    return myTopComponentPanel.value ?: throw IllegalStateException()
  }

  /**
   * Fallback page used when the remote side sends empty content. Without children it shows a
   * centered label at 800 by 600 scaled units; with children it shows the description, or the
   * display name when there is none, above one link per child, and wraps everything in a scroll
   * pane without horizontal scrolling.
   */
  private fun createDefaultContent(): JComponent {
    val content = BorderLayoutPanel().apply {
      border = JBUI.Borders.empty(11, 16, 16, 16)
    }

    val children = configurableInfo.children
    if (children.isNullOrEmpty()) {
      val noSettingsAvailable = IdeBundle.message(decryptString(1655619473, -1655604616, 13436313318260L.toInt()))
      content.add(decryptString(1655619487, 1655632168, 13436313318260L.toInt()), JLabel(noSettingsAvailable, SwingConstants.CENTER))
      content.preferredSize = JBUI.size(800, 600)
    }
    else {
      val description = configurableInfo.description ?: configurableInfo.displayName
      content.addToTop(JLabel(description))
      val childrenPanel = JPanel()
      childrenPanel.layout = BoxLayout(childrenPanel, BoxLayout.Y_AXIS)
      childrenPanel.add(Box.createVerticalStrut(10))
      content.add(childrenPanel, decryptString(1655619487, 1655632168, 13436313318260L.toInt()))
      children.forEach { child ->
        val link = ActionLink(child.displayName) {
          // The child page is looked up when the link is clicked, not when it is built; an unknown
          // id is logged as a warning and the click is ignored.
          val childConfigurable = ThinClientRemoteSettingsConfigurationGroupsHelper
            .getInstance(session).getConfigurableFromId(project, child.id)
          if (childConfigurable == null) {
            LOG.warn(decryptString(-433650287, -433628114, 49804007115115L.toInt()) + child.id +
                     decryptString(-433650288, 433628191, 49804007115115L.toInt()))
            return@ActionLink
          }
          // Walks up from the page to the enclosing SettingsEditor; a page shown anywhere else
          // ignores the click.
          val editor = ComponentUtil.getParentOfType(SettingsEditor::class.java, content) ?: return@ActionLink
          editor.select(childConfigurable)
        }
        link.border = JBUI.Borders.empty(1, 17, 3, 1)
        childrenPanel.add(link)
      }
      val scrollPane = ScrollPaneFactory.createScrollPane(content, true)
      scrollPane.horizontalScrollBarPolicy = JScrollPane.HORIZONTAL_SCROLLBAR_NEVER
      return scrollPane
    }
    return content
  }

  /**
   * Stops the spinner and records the component so removeLoadedContent and
   * disposeContentComponentIfPossible can find it later.
   */
  private fun JBLoadingPanel.setLoadedContent(component: JComponent) {
    stopLoading()

    myLoadingPanelContent = component
    add(component, decryptString(1268791607, 1268786224, 5271193662931L.toInt()))
    component.revalidate()
  }

  /**
   * Takes the view out of the panel and restarts the spinner, so the page shows loading again
   * until new content is requested.
   */
  private fun JBLoadingPanel.removeLoadedContent() {
    myLoadingPanelContent?.let { component ->
      myLoadingPanel?.contentPanel?.remove(component)
    }
    myLoadingPanelContent = null
    startLoading()
  }

  /**
   * Releases the content component unless it is cached or shown to the user.
   */
  internal fun disposeContentComponentIfPossible() {
    // Called by the cache callback; it skips while the component is still cached or the panel is
    // visible. Clearing the model's content request lets requestContent start over on the next
    // display.
    val loadedPanelContent = myLoadingPanelContent ?: return
    val cached = directTransferComponentsCache.contains(loadedPanelContent)
    if (cached) return
    if (isLoadingPanelVisible) return

    LOG.trace(decryptString(1267225222, -1267207750, 119616106421864L.toInt()) + id)

    myLoadingPanel?.removeLoadedContent()
    myLoadingPanelContent = null
    val toDispose = myConfigurableModel?.contentComponent ?: return
    toDispose.set(null)
  }

  /**
   * Releases the top component unless it is cached or shown to the user.
   */
  internal fun disposeTopComponentIfPossible() {
    // Besides removing the view from the top panel, clearing the linked flag lets the controller
    // model of a later top-component request be linked afresh.
    val toRemove = myTopComponent ?: return
    val cached = directTransferComponentsCache.contains(toRemove)
    if (cached) return
    if (isTopComponentPanelVisible) return

    LOG.trace(decryptString(-1061124872, -1061103041, 70801474750487L.toInt()) + id)

    myTopComponent?.let { component ->
      myTopComponentPanel.value?.remove(component)
    }
    myTopComponent = null
    val toDispose = myConfigurableModel?.topComponentModel
    toDispose?.set(null)
    isRemoteTopComponentControllerLinked = false
  }

  /**
   * Passed straight from configurableInfo and used by the editor to order sibling pages.
   */
  override fun getWeight(): Int {
    return configurableInfo.weight
  }

  /**
   * Any page with a project id counts as project level; getProject resolves that id, or returns
   * null without one.
   */
  override fun isProjectLevel(): Boolean {
    return configurableInfo.projectId != null
  }

  override fun getProject(): Project? {
    val projectId = configurableInfo.projectId ?: return null
    return projectId.toProject()
  }

  override fun getMarkerText(): String? {
    return markerText
  }

  override fun setMarkerText(text: String?) {
    markerText = text
  }

  /**
   * Compares the remote page's class name with the requested type's name, so the check reflects
   * the remote class, not this wrapper's class.
   */
  override fun <T : Any> tryToCast(type: Class<T>): Boolean {
    return configurableInfo.className == type.name
  }

  companion object {
    /**
     * Each character of a stored part is XOR-ed with the entry chosen by its position modulo 7,
     * combined with the part's running mask.
     */
    private val PART_MASKS = intArrayOf(94, 93, 126, 108, 11, 77, 63)

    /**
     * Indexed by the low byte of a stored string's first character to choose the shift taken off
     * both keys in decryptString.
     */
    private val KEY_SHIFTS = intArrayOf(
      144, 139, 58, 218, 119, 173, 162, 121, 45, 62, 92, 41, 85, 253, 34, 132,
      9, 89, 152, 151, 216, 185, 184, 79, 36, 60, 27, 78, 105, 52, 88, 241,
      227, 224, 225, 231, 42, 254, 220, 14, 177, 80, 96, 147, 104, 239, 30, 68,
      94, 38, 136, 166, 212, 107, 228, 161, 190, 37, 127, 106, 61, 53, 208, 214,
      4, 195, 44, 46, 178, 81, 50, 158, 116, 194, 170, 176, 16, 207, 213, 63,
      59, 219, 156, 13, 18, 17, 31, 84, 240, 120, 202, 222, 87, 171, 69, 223,
      0, 242, 252, 221, 10, 71, 250, 82, 148, 234, 174, 142, 247, 35, 64, 192,
      160, 83, 5, 40, 230, 95, 237, 198, 163, 3, 90, 167, 99, 140, 26, 191,
      164, 29, 205, 137, 55, 153, 229, 49, 110, 236, 56, 196, 251, 133, 130, 215,
      28, 122, 204, 15, 146, 232, 21, 246, 165, 206, 20, 91, 98, 70, 111, 189,
      209, 125, 193, 1, 123, 150, 155, 169, 47, 97, 112, 22, 245, 32, 131, 186,
      187, 211, 24, 182, 124, 103, 217, 201, 115, 126, 67, 244, 154, 149, 145, 243,
      86, 77, 255, 129, 72, 6, 233, 135, 235, 100, 109, 183, 143, 159, 12, 114,
      75, 249, 226, 210, 39, 118, 2, 238, 7, 57, 25, 102, 168, 128, 203, 138,
      181, 74, 113, 43, 93, 76, 197, 141, 172, 101, 11, 54, 157, 134, 179, 248,
      73, 108, 51, 175, 23, 117, 33, 48, 65, 188, 200, 199, 180, 19, 66, 8,
    )

    private val encryptedStrings: Array<String?> = unpackStrings()
    /**
     * Filled slot by slot as strings are first requested; it has the same 27 slots as the unpacked
     * array.
     */
    private val decryptedStrings = arrayOfNulls<String>(27)

    private val LOG = Logger.getInstance(ThinClientRemoteConfigurable::class.java)

    // Splits the two packed blobs into length-prefixed parts and removes the per-position XOR mask of each part
    private fun unpackStrings(): Array<String?> {
      val strings = arrayOfNulls<String>(27)
      var count = 0
      var blob = ""
      var mask = 80
      var partLength = 15
      var start = 0
      // After each part, the character just past it gives the next part's length. When the first
      // blob runs out its mask is swapped for the second blob's, starting with length 8; the loop
      // ends when the second blob runs out too.
      while (true) {
        val chars = blob.substring(start, start + partLength).toCharArray()
        var j = 0
        do {
          chars[j] = (chars[j].code xor (mask xor PART_MASKS[j % 7])).toChar()
          j++
        } while (j < chars.size)
        strings[count++] = String(chars).intern()
        val end = start + partLength
        if (end < blob.length) {
          partLength = blob[end].code
          start = end + 1
        }
        else if (mask == 80) {
          blob = ""
          mask = 114
          partLength = 8
          start = 0
        }
        else {
          break
        }
      }
      return strings
    }

    // Unmasks a stored string on first use and caches the result
    private fun decryptString(index: Int, seed: Int, key: Int): String {
      // The slot comes from the three arguments and must land inside the 27 entries; the 0xffff
      // mask keeps it non-negative.
      val slot = (index xor key xor 0xce2) and 0xffff
      if (decryptedStrings[slot] == null) {
        val chars = encryptedStrings[slot]!!.toCharArray()
        val shift = KEY_SHIFTS[chars[0].code and 0xff]
        val mixed = seed xor key
        // Both keys start as one byte of seed xor key minus the shift, wrapped into 0 to 255; for
        // example, a low byte of 5 with a shift of 9 gives -4, which becomes 252.
        var evenKey = (mixed and 0xff) - shift
        if (evenKey < 0) evenKey += 256
        var oddKey = ((mixed and 0xffff) ushr 8) - shift
        if (oddKey < 0) oddKey += 256
        // Even and odd positions use separate keys. After each character its key is rotated right
        // by 3 within 8 bits and mixed with the decoded character, so 1 becomes 32 before mixing,
        // and every character depends on those before it at the same parity.
        for (j in chars.indices) {
          if (j % 2 == 0) {
            chars[j] = (chars[j].code xor evenKey).toChar()
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[j].code) and 0xff
          }
          else {
            chars[j] = (chars[j].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[j].code) and 0xff
          }
        }
        // Cached once decoded, so each slot is only processed on its first request.
        decryptedStrings[slot] = String(chars).intern()
      }
      return decryptedStrings[slot]!!
    }
  }
}
