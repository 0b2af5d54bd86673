/*
 * Hosts the backend side of a remote settings dialog for one client session. It publishes a
 * RemoteSettingsSession into the protocol model, keyed by the optional project, and serves Swing
 * components, apply, reset and modification checks for each configurable the client opens. bind
 * runs the first refresh on the EDT and then subscribes to dynamic plugin loads and unloads, each
 * of which calls requestRefresh. refreshRemoteSettingsModel either replaces the published session
 * at once or marks it for disposal and waits for the client to release it. Swing components are
 * cached per configurable and disposed together when the client applies or cancels.
 */
package com.jetbrains.rdserver.options

import com.intellij.codeWithMe.ClientId
import com.intellij.ide.DataManager
import com.intellij.ide.plugins.DynamicPluginListener
import com.intellij.ide.plugins.IdeaPluginDescriptor
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.application.EDT
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.options.Configurable
import com.intellij.openapi.options.ConfigurableGroup
import com.intellij.openapi.options.ConfigurationException
import com.intellij.openapi.options.UnnamedConfigurable
import com.intellij.openapi.options.ex.ConfigurableCardPanel
import com.intellij.openapi.options.ex.Settings
import com.intellij.openapi.options.newEditor.SettingsTreeView
import com.intellij.openapi.project.Project
import com.intellij.openapi.rd.createNestedDisposable
import com.intellij.openapi.ui.Messages
import com.intellij.openapi.util.Key
import com.intellij.openapi.util.text.HtmlBuilder
import com.intellij.openapi.util.text.HtmlChunk
import com.jetbrains.codeWithMe.model.BeControlConfigurableComponentContent
import com.jetbrains.codeWithMe.model.ConfigurableComponent
import com.jetbrains.codeWithMe.model.ConfigurableModel
import com.jetbrains.codeWithMe.model.EmptyConfigurableComponentContent
import com.jetbrains.codeWithMe.model.ArgPacker
import com.jetbrains.codeWithMe.model.RemoteSettingsModel
import com.jetbrains.codeWithMe.model.RemoteSettingsSession
import com.jetbrains.codeWithMe.model.RemoteSettingsSessionKey
import com.jetbrains.codeWithMe.model.TopComponentControllerModel
import com.jetbrains.codeWithMe.model.TopComponentModel
import com.jetbrains.codeWithMe.model.remoteSettingsModel
import com.jetbrains.rd.platform.rdProjectId
import com.jetbrains.rd.ui.bedsl.dsl.label
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.viewNotNull
import com.jetbrains.rdserver.SplitBackendBundle
import com.jetbrains.rdserver.core.protocol
import com.jetbrains.rdserver.lux.util.createDirectTransferComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.concurrency.Promise
import org.jetbrains.concurrency.resolvedPromise
import java.awt.Component
import java.lang.reflect.InvocationTargetException
import java.util.IdentityHashMap
import java.util.concurrent.atomic.AtomicBoolean
import javax.swing.JComponent
import javax.swing.JDialog
import javax.swing.JPanel
import javax.swing.SwingUtilities

/**
 * Every coroutine, data provider registration, message bus connection and model subscription made
 * here is bound to lifetime and ends with it; project may be null.
 */
class BackendRemoteSettingsHost(
  private val lifetime: Lifetime,
  private val project: Project?,
  private val session: ClientAppSession) {

  /**
   * Read from session.protocol on every access rather than stored.
   */
  private val model: RemoteSettingsModel
    get() = session.protocol.remoteSettingsModel

  /**
   * Slot under which this host's session lives in remoteSettingsSessions; a null project gives a
   * key with a null project id.
   */
  private val key: RemoteSettingsSessionKey =
    RemoteSettingsSessionKey(project?.rdProjectId)

  /**
   * Coalesces refresh requests: while it is true, further requests return at once; the scheduled
   * coroutine clears it first, so a request arriving during that refresh schedules one more.
   */
  private val isRefreshRequested = AtomicBoolean(false)

  /**
   * Identity keys mean two configurables that are equal by equals() still get separate components;
   * the value is null when a configurable yields no component.
   */
  private val initializedConfigurables = IdentityHashMap<Configurable, JComponent?>()

  /**
   * getOrPut treats a stored null like a missing key, so a configurable without a component is
   * asked again on each call with createIfNeeded; without it the cache is only read and nothing is
   * created.
   */
  private fun getComponent(configurable: Configurable, createIfNeeded: Boolean): JComponent? {
    return when {
      createIfNeeded -> {
        initializedConfigurables.getOrPut(configurable) {
          ConfigurableCardPanel.createConfigurableComponent(configurable)
        }
      }
      else -> {
        initializedConfigurables[configurable]
      }
    }
  }

  /**
   * Must run after anything that reads the live components; clearing the map makes the next
   * getComponent with createIfNeeded build a fresh component.
   */
  private fun disposeComponents() {
    initializedConfigurables.keys.forEach { it.disposeUIResources() }
    initializedConfigurables.clear()
  }

  /**
   * The subscription starts only after the first refresh finishes, so plugin events before that do
   * not request a refresh; the connection's disposable is nested in lifetime and disconnects with
   * it.
   */
  fun bind(): Job {
    return lifetime.coroutineScope.launch {
      withContext(Dispatchers.EDT) {
        refreshRemoteSettingsModel()
      }
      ApplicationManager.getApplication().messageBus.connect(lifetime.createNestedDisposable()).subscribe(DynamicPluginListener.TOPIC, object: DynamicPluginListener {
        override fun pluginLoaded(pluginDescriptor: IdeaPluginDescriptor) {
          requestRefresh()
        }

        override fun pluginUnloaded(pluginDescriptor: IdeaPluginDescriptor, isUpdate: Boolean) {
          requestRefresh()
        }
      })
    }
  }

  /**
   * Example: two plugins load before the EDT coroutine runs; the first call flips the flag and
   * launches, the second sees true and returns, so a single refresh covers both.
   */
  private fun requestRefresh() {
    if (!isRefreshRequested.compareAndSet(false, true)) return

    lifetime.coroutineScope.launch(context = Dispatchers.EDT) {
      isRefreshRequested.set(false)

      refreshRemoteSettingsModel()
    }
  }

  /**
   * Called only on the EDT, by bind and by requestRefresh. It has four outcomes: no session yet,
   * so create one; session releasable, so replace it; session not yet marked, so mark it and wait;
   * already marked, so do nothing because a listener is already waiting.
   */
  private suspend fun refreshRemoteSettingsModel() {

    val currentSession = model.remoteSettingsSessions[key]
    if (currentSession == null) {
      LOG.trace(decryptString(-1639302447, -1639298625, 10744368858991L.toInt()))
      model.remoteSettingsSessions[key] = createNewSession()
      return
    }

    // The client has released the current session, so it can be replaced without waiting.
    if (currentSession.canBeDisposed.value) {
      LOG.trace(decryptString(-1639302442, -1639296706, 10744368858991L.toInt()))
      model.remoteSettingsSessions[key] = createNewSession()
      return
    }

    // plannedToDispose doubles as a guard so that only one canBeDisposed listener is registered
    // per session.
    if (!currentSession.plannedToDispose.value) {
      LOG.trace(decryptString(-1639302441, 1639309309, 10744368858991L.toInt()))
      currentSession.plannedToDispose.set(true)

      // a new session is requested once the current one may be disposed
      currentSession.canBeDisposed.advise(lifetime) {
        LOG.trace(decryptString(83281412, -83283299, 1662235638701L.toInt()) + it)
        // Goes through requestRefresh rather than replacing directly, so coalescing applies; on
        // that pass canBeDisposed is true and the second branch swaps in a new session.
        if (it) {
          LOG.trace(decryptString(83281413, -83293608, 1662235638701L.toInt()))
          requestRefresh()
        }
      }
      return
    }

    // Already marked for disposal: the listener added earlier will trigger the refresh.
    LOG.trace(decryptString(-1639302444, -1639293407, 10744368858991L.toInt()))
  }

  /**
   * Built off the EDT on Dispatchers.Default. A client that is not the controller gets an empty
   * session with no handlers. For the controller, infos come from BackendConfigurablesStorage, and
   * every handler below is bound to the host's lifetime, not to the session.
   */
  private suspend fun createNewSession(): RemoteSettingsSession = withContext(Dispatchers.Default) {

    if (!session.isController) return@withContext RemoteSettingsSession(emptyList(), emptyList())

    val configurablesStorage = BackendConfigurablesStorage(project)

    // This local shadows the class property: below, session is the RemoteSettingsSession, while
    // createComponent and others use the class's ClientAppSession.
    val session = RemoteSettingsSession(
      configurablesStorage.configurablesInfos,
      configurablesStorage.groupInfos
    )


    // Empty panel used only as a data-context anchor; transferred components use it as their data
    // provider, so Settings.KEY lookups resolve to mySettings. bracketIfAlive registers it only if
    // lifetime is still alive and removes it when lifetime ends.
    val dataContextPanel = JPanel()
    // Every configurable the client opened a model for; the apply pass checks only these, and
    // apply or cancel empties it.
    val probablyChangedConfigurables = mutableSetOf<UnnamedConfigurable>()
    // One unnamed group over all configurables in the storage, shared by mySettings and the
    // spotlights manager.
    val group = object: ConfigurableGroup {
      override fun getDisplayName(): String = ""

      override fun getConfigurables(): Array<Configurable> = configurablesStorage.getConfigurables()
    }

    // Selection requests made through Settings complete at once with a resolved promise and change
    // nothing.
    val mySettings = object: Settings(listOf(group)) {
      override fun selectImpl(configurable: Configurable?): Promise<in Any?> = resolvedPromise()
    }

    lifetime.bracketIfAlive(
      { DataManager.registerDataProvider(dataContextPanel) { dataId ->
        when {
          Settings.KEY.`is`(dataId) -> mySettings
          else -> null
        }
      }},
      {
        DataManager.removeDataProvider(dataContextPanel)
      }
    )

    // Order matters: applyChangesIfNeed reads isModified from the live components, so the set is
    // cleared and components disposed only afterwards.
    session.apply.advise(lifetime) {
      applyChangesIfNeed(probablyChangedConfigurables)

      probablyChangedConfigurables.clear()

      disposeComponents()
    }

    // Drops the set and the components without applying, so edits made in the disposed components
    // are discarded.
    session.cancel.advise(lifetime) {
      probablyChangedConfigurables.clear()

      disposeComponents()
    }

    // Lazy, so the spotlights manager is built only when the first content component is created.
    val spotlightsManager = lazy { BackendSpotlightsManager(project, listOf(group), session, lifetime, lifetime.coroutineScope) }
    // The handler runs for each configurable model added to the map, with a lifetime that ends
    // when that entry goes away; an id the storage does not know gets an error label instead of a
    // component.
    session.configurablesModels.view(lifetime) { configurableModelLifetime, configurableId, configurableModel ->
      val configurable = configurablesStorage.getConfigurable(configurableId)
      if (configurable != null) {
        probablyChangedConfigurables.add(configurable)
        initConfigurableModel(configurableModel, configurable, configurableModelLifetime, spotlightsManager, dataContextPanel)
      }
      else {
        showConfigurableNotFoundError(configurableId, configurableModel, configurableModelLifetime)
      }
    }

    LOG.trace(decryptSessionString(1413239717, -1413232900, 78479055661520L.toInt()))
    session
  }

  /**
   * Wires one client-side configurable model to the local configurable. Each call into the
   * configurable runs under ClientId.localId. The Swing component is created here, before any
   * content is requested, so apply, reset and isModified act on an initialized UI.
   */
  private fun initConfigurableModel(
    configurableModel: ConfigurableModel,
    configurable: Configurable,
    configurableModelLifetime: Lifetime,
    spotlightsManager: Lazy<BackendSpotlightsManager>,
    dataContextPanel: JComponent,
  ) {
    val configurableComponent = ClientId.withExplicitClientId(ClientId.localId) { getComponent(configurable, createIfNeeded = true) }

    configurableModel.apply.advise(configurableModelLifetime) {
      try {
        // A ConfigurationException is logged and shown in a dialog; other exceptions are not
        // caught here.
        ClientId.withExplicitClientId(ClientId.localId) { configurable.apply() }
      }
      catch (e: ConfigurationException) {
        LOG.warn(e)
        showOnApplyExceptionMessage(e, configurable)
      }
    }

    configurableModel.reset.advise(configurableModelLifetime) {
      ClientId.withExplicitClientId(ClientId.localId) { configurable.reset() }
    }

    // The client fires checkIsModified and reads the answer from isModified, which is recomputed
    // on the backend each time.
    configurableModel.checkIsModified.advise(configurableModelLifetime) {
      // pulling data into the model
      configurableModel.isModified.set(ClientId.withExplicitClientId(ClientId.localId) { configurable.isModified })
    }

    // Each non-null content model gets a control built from the cached component; its lifetime
    // ends when that model is replaced or cleared.
    configurableModel.contentComponent.viewNotNull(configurableModelLifetime) { lifetime, contentComponentModel ->
      createComponent(contentComponentModel, configurable, configurableComponent, lifetime, spotlightsManager.value, dataContextPanel)
    }

    // Only configurables that act as top component providers get top component wiring.
    configurable.asTopComponentProvider()?.also { topComponentProvider ->
      configurableModel.topComponentModel.viewNotNull(configurableModelLifetime) { lifetime, topComponentModel ->
        createComponent(topComponentModel, topComponentProvider, lifetime)
      }
    }
  }

  /**
   * The message is logged as an error, and every non-null content model the client sets later
   * shows it as a label in place of the configurable's UI.
   */
  private fun showConfigurableNotFoundError(configurableId: String, configurableModel: ConfigurableModel, lifetime: Lifetime) {
    val msg = SplitBackendBundle.message(decryptString(1393692179, 1393702431, 94812796760998L.toInt()), configurableId)
    LOG.error(msg)
    configurableModel.contentComponent.advise(lifetime) {
      it?.content?.set(BeControlConfigurableComponentContent(label(msg)))
    }
  }

  /**
   * A null Swing component publishes EmptyConfigurableComponentContent. Otherwise the spotlight
   * painter is installed, the component is wrapped as a transferred control whose data comes from
   * dataContextPanel, and the control is published.
   */
  private fun createComponent(target: ConfigurableComponent, configurable: Configurable, configurableComponent: JComponent?, lifetime: Lifetime, spotlightsManager: BackendSpotlightsManager, dataContextPanel: JComponent) {
    if (configurableComponent == null) {
      target.content.set(EmptyConfigurableComponentContent())
      return
    }

    spotlightsManager.installSpotlightPainter(configurableComponent, configurable, lifetime)

    val control = createDirectTransferComponent(
      lifetime,
      session,
      configurableComponent,
      dataContextProvider = dataContextPanel,
    )

    // Only a component already inside a JDialog gets its root pane marked with
    // SETTINGS_HOST_WINDOW_KEY; otherwise nothing is set.
    val dialog = SwingUtilities.getWindowAncestor(configurableComponent) as? JDialog
    dialog?.rootPane?.putClientProperty(SETTINGS_HOST_WINDOW_KEY, true)

    target.content.set(BeControlConfigurableComponentContent(control))
  }

  /**
   * The controller model is published before the center component is built, so calls the provider
   * makes during getCenterComponent already reach the client. A null left component clears it;
   * showProgress forwards the flag.
   */
  private fun createComponent(target: TopComponentModel, topComponentProvider: Configurable.TopComponentProvider, lifetime: Lifetime) {
    val controllerModel = TopComponentControllerModel()
    target.topComponentControllerModel.set(controllerModel)

    val componentController = object: Configurable.TopComponentController {
      override fun setLeftComponent(component: Component?) {
        controllerModel.topLeftComponent.set(component?.let { createDirectTransferComponent(lifetime, session, it) })
      }

      override fun showProgress(start: Boolean) {
        controllerModel.showProgress.set(start)
      }
    }

    val centerComponent = topComponentProvider.getCenterComponent(componentController)
    target.topComponent.set(createDirectTransferComponent(lifetime, session, centerComponent))
  }

  /**
   * Two passes: keep the configurables reporting isModified, then apply each. A throwing
   * isModified counts as an isModified error and excludes that configurable. During apply, a
   * ConfigurationException is shown to the user but not counted, while any other throwable is
   * counted in applyErrors. Each call has its own try, so one failure does not stop the rest.
   */
  private fun applyChangesIfNeed(probablyChangedConfigurables: Set<UnnamedConfigurable>) {
    val startTime = readTimestamp()
    var isModifiedErrors = 0
    var applyErrors = 0

    val modified = probablyChangedConfigurables.filter { configurableToApply ->
      try {
        ClientId.withExplicitClientId(ClientId.localId) { configurableToApply.isModified }
      }
      catch (t: Throwable) {
        isModifiedErrors++
        LOG.error(t)
        false
      }
    }
    // Example: start 1000, filter done at 1040, apply done at 1300, so collectionTime is 40 and
    // applyTime is 1300 - 1000 - 40 = 260.
    val collectionTime = readTimestamp() - startTime

    modified.forEach { configurableToApply ->
      try {
        ClientId.withExplicitClientId(ClientId.localId) { configurableToApply.apply() }
      }
      catch (e: ConfigurationException) {
        LOG.warn(e)
        showOnApplyExceptionMessage(e, configurableToApply)
      }
      catch (t: Throwable) {
        applyErrors++
        LOG.error(t)
      }
    }
    val applyTime = readTimestamp() - startTime - collectionTime

    val traceMessage = decryptString(843107878, -843100784, 77525002810257L.toInt()) + collectionTime +
                       decryptString(843107879, -843098906, 77525002810257L.toInt()) + applyTime +
                       decryptString(843107872, -843110305, 77525002810257L.toInt()) + probablyChangedConfigurables.size +
                       decryptString(843107873, 843120426, 77525002810257L.toInt()) + modified.size +
                       decryptString(843107874, 843117758, 77525002810257L.toInt()) + isModifiedErrors +
                       decryptString(843107875, -843108652, 77525002810257L.toInt()) + applyErrors

    // Logged as a warning when the check pass exceeds 100 or the apply pass exceeds 1000
    // readTimestamp units; the example values 40 and 260 stay at trace level.
    if (collectionTime > 100L || applyTime > 1000L) {
      LOG.warn(decryptString(843107900, 843091644, 77525002810257L.toInt()) + traceMessage)
    }
    else {
      LOG.trace(traceMessage)
    }
  }

  /**
   * The HTML holds a header line, naming the configurable when it is a Configurable, followed by
   * the exception's messageHtml. The dialog's project comes from prepareProject for a
   * Configurable, otherwise from the session's first project session, and may end up null.
   */
  private fun showOnApplyExceptionMessage(e: ConfigurationException, configurable: UnnamedConfigurable) {
    val htmlMessage = HtmlBuilder()
    val projectToPass = when {
      configurable is Configurable -> {
        htmlMessage
          .append(SplitBackendBundle.message(decryptString(1152693858, -1152684925, 33463242886094L.toInt()), configurable.displayName))
          .br()
        SettingsTreeView.prepareProject(null, configurable)
      }
      else -> {
        htmlMessage
          .append(SplitBackendBundle.message(decryptString(1152693856, 1152707728, 33463242886094L.toInt())))
          .br()
        null
      }
    }

    htmlMessage.append(e.messageHtml)

    Messages.showMessageDialog((projectToPass ?: session.getProjectSessions().firstOrNull()?.project), htmlMessage.wrapWith(HtmlChunk.html()).toString(), e.title, Messages.getErrorIcon())
  }

  companion object {

    // String constants are kept encrypted and decoded on first use.
    private val encryptedStrings: Array<String?> = arrayOfNulls<String>(30).also { table ->
      val count = decodeBlob("", 8, 70, table, 0, ::mainBlobMask)
      // Continues filling at the index the first call returned, so both segments share one 30-slot
      // table.
      decodeBlob("", 11, 112, table, count, ::mainBlobMask)
    }

    /**
     * Parallel cache: a slot is filled on its first decrypt and returned directly afterwards.
     */
    private val decryptedStrings = arrayOfNulls<String>(30)

    /**
     * Marker set on the root pane of a dialog that contains a hosted configurable component.
     */
    val SETTINGS_HOST_WINDOW_KEY: Key<Boolean> = Key.create(decryptString(-227546892, -227557278, 39522061505874L.toInt()))

    private val LOG = Logger.getInstance(BackendRemoteSettingsHost::class.java)

    // Strings of the session setup, decoded when a session is first created.
    private object SessionStrings {
      // A separate two-slot table with its own mask, salt and shift, so these entries never share
      // indices with the main table.
      val encrypted: Array<String?> = arrayOfNulls<String>(2).also { decodeBlob("", 29, 7, it, 0, ::sessionBlobMask) }
      val decrypted: Array<String?> = arrayOfNulls(2)
    }

    // The timestamp source is resolved reflectively.
    private fun readTimestamp(): Long {
      // The resolved Method is invoked with a null receiver and no arguments, and its result is
      // cast to Long. An InvocationTargetException is unwrapped so callers see the original
      // exception.
      val arguments = ArgPacker.emptyArgs()
      val method = ArgPacker.resolveMethod(-1001347108660078147L, 77525002810257L)
      try {
        return method.invoke(null, *arguments) as Long
      }
      catch (e: InvocationTargetException) {
        throw e.targetException
      }
    }

    /**
     * The two decrypt helpers differ only in table, cache, salt and shift function.
     */
    private fun decryptString(id: Int, seed: Int, key: Int): String =
      decrypt(encryptedStrings, decryptedStrings, 0x3dbd, ::mainShift, id, seed, key)

    private fun decryptSessionString(id: Int, seed: Int, key: Int): String =
      decrypt(SessionStrings.encrypted, SessionStrings.decrypted, 0x7a75, ::sessionShift, id, seed, key)

    // Splits a blob of length-prefixed segments, un-xors each one and stores it in the table.
    private fun decodeBlob(blob: String, firstLength: Int, xorKey: Int, table: Array<String?>, start: Int, mask: (Int) -> Int): Int {
      var count = start
      var length = firstLength
      var offset = -1
      while (true) {
        offset++
        val chars = blob.substring(offset, offset + length).toCharArray()
        var j = 0
        // do-while runs at least once, so every segment must hold at least one char; j restarts at
        // 0 per segment, so the mask lines up with each segment's start.
        do {
          chars[j] = (chars[j].code xor (xorKey xor mask(j))).toChar()
          j++
        } while (j < chars.size)
        table[count++] = String(chars).intern()
        offset += length
        if (offset >= blob.length) return count
        length = blob[offset].code
      }
    }

    /**
     * The slot index is the low 16 bits of id xor key xor salt. Both starting keys are bytes of
     * seed xor key reduced by a shift looked up from the first char's low byte, wrapped into
     * 0..255. Example: a byte of 10 with a shift of 30 gives -20, which becomes 236.
     */
    private fun decrypt(encrypted: Array<String?>, decrypted: Array<String?>, salt: Int, shift: (Int) -> Int, id: Int, seed: Int, key: Int): String {
      val index = (id xor key xor salt) and 0xffff
      decrypted[index]?.let { return it }
      val chars = encrypted[index]!!.toCharArray()
      val offset = shift(chars[0].code and 0xff)
      val mixed = seed xor key
      var evenKey = (mixed and 0xff) - offset
      if (evenKey < 0) evenKey += 256
      var oddKey = ((mixed and 0xffff) ushr 8) - offset
      if (oddKey < 0) oddKey += 256
      for (j in chars.indices) {
        if (j % 2 == 0) {
          chars[j] = (chars[j].code xor evenKey).toChar()
          // Rotates the 8-bit key right by three and mixes in the decoded char, so each key
          // depends on every earlier decoded char at the same parity.
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[j].code) and 0xff
        }
        else {
          chars[j] = (chars[j].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[j].code) and 0xff
        }
      }
      // Interned and cached, so later calls with the same index return the same instance without
      // decoding again.
      val result = String(chars).intern()
      decrypted[index] = result
      return result
    }

    /**
     * The mask repeats every 7 positions of a segment.
     */
    private fun mainBlobMask(index: Int): Int = when (index % 7) {
      0 -> 85; 1 -> 31; 2 -> 57; 3 -> 40; 4 -> 49; 5 -> 4; else -> 37
    }

    private fun sessionBlobMask(index: Int): Int = when (index % 7) {
      0 -> 68; 1 -> 73; 2 -> 7; 3 -> 36; 4 -> 113; 5 -> 72; else -> 46
    }

    /**
     * One explicit entry per byte value 0..254 plus else for 255; the caller masks its input to
     * 0..255, so every input is covered.
     */
    private fun mainShift(index: Int): Int = when (index) {
      0 -> 75; 1 -> 16; 2 -> 34; 3 -> 71; 4 -> 113; 5 -> 204; 6 -> 64; 7 -> 251
      8 -> 0; 9 -> 120; 10 -> 63; 11 -> 52; 12 -> 184; 13 -> 13; 14 -> 238; 15 -> 237
      16 -> 86; 17 -> 47; 18 -> 217; 19 -> 155; 20 -> 110; 21 -> 198; 22 -> 105; 23 -> 172
      24 -> 12; 25 -> 164; 26 -> 48; 27 -> 84; 28 -> 111; 29 -> 7; 30 -> 197; 31 -> 233
      32 -> 69; 33 -> 97; 34 -> 244; 35 -> 103; 36 -> 192; 37 -> 253; 38 -> 199; 39 -> 148
      40 -> 180; 41 -> 91; 42 -> 203; 43 -> 118; 44 -> 107; 45 -> 174; 46 -> 87; 47 -> 21
      48 -> 232; 49 -> 206; 50 -> 226; 51 -> 159; 52 -> 156; 53 -> 127; 54 -> 246; 55 -> 241
      56 -> 72; 57 -> 146; 58 -> 149; 59 -> 114; 60 -> 175; 61 -> 162; 62 -> 229; 63 -> 65
      64 -> 248; 65 -> 26; 66 -> 88; 67 -> 38; 68 -> 100; 69 -> 112; 70 -> 23; 71 -> 2
      72 -> 70; 73 -> 158; 74 -> 68; 75 -> 78; 76 -> 145; 77 -> 124; 78 -> 240; 79 -> 200
      80 -> 30; 81 -> 31; 82 -> 80; 83 -> 169; 84 -> 8; 85 -> 208; 86 -> 11; 87 -> 44
      88 -> 143; 89 -> 190; 90 -> 96; 91 -> 56; 92 -> 138; 93 -> 168; 94 -> 66; 95 -> 98
      96 -> 224; 97 -> 82; 98 -> 58; 99 -> 45; 100 -> 207; 101 -> 59; 102 -> 247; 103 -> 221
      104 -> 128; 105 -> 121; 106 -> 243; 107 -> 115; 108 -> 126; 109 -> 27; 110 -> 132; 111 -> 216
      112 -> 36; 113 -> 254; 114 -> 83; 115 -> 235; 116 -> 54; 117 -> 74; 118 -> 50; 119 -> 223
      120 -> 225; 121 -> 90; 122 -> 176; 123 -> 41; 124 -> 142; 125 -> 255; 126 -> 201; 127 -> 94
      128 -> 67; 129 -> 194; 130 -> 119; 131 -> 140; 132 -> 222; 133 -> 95; 134 -> 166; 135 -> 53
      136 -> 181; 137 -> 79; 138 -> 57; 139 -> 239; 140 -> 177; 141 -> 15; 142 -> 250; 143 -> 236
      144 -> 179; 145 -> 160; 146 -> 43; 147 -> 196; 148 -> 170; 149 -> 144; 150 -> 9; 151 -> 40
      152 -> 173; 153 -> 249; 154 -> 219; 155 -> 195; 156 -> 117; 157 -> 245; 158 -> 202; 159 -> 101
      160 -> 60; 161 -> 122; 162 -> 18; 163 -> 49; 164 -> 104; 165 -> 161; 166 -> 191; 167 -> 3
      168 -> 4; 169 -> 150; 170 -> 14; 171 -> 187; 172 -> 28; 173 -> 178; 174 -> 89; 175 -> 212
      176 -> 136; 177 -> 37; 178 -> 231; 179 -> 35; 180 -> 99; 181 -> 106; 182 -> 6; 183 -> 234
      184 -> 214; 185 -> 167; 186 -> 77; 187 -> 163; 188 -> 165; 189 -> 131; 190 -> 5; 191 -> 25
      192 -> 19; 193 -> 17; 194 -> 186; 195 -> 139; 196 -> 108; 197 -> 151; 198 -> 134; 199 -> 218
      200 -> 10; 201 -> 125; 202 -> 211; 203 -> 130; 204 -> 133; 205 -> 62; 206 -> 102; 207 -> 92
      208 -> 185; 209 -> 154; 210 -> 116; 211 -> 81; 212 -> 209; 213 -> 227; 214 -> 183; 215 -> 85
      216 -> 135; 217 -> 147; 218 -> 152; 219 -> 242; 220 -> 213; 221 -> 123; 222 -> 210; 223 -> 220
      224 -> 109; 225 -> 61; 226 -> 42; 227 -> 24; 228 -> 153; 229 -> 46; 230 -> 39; 231 -> 55
      232 -> 171; 233 -> 157; 234 -> 32; 235 -> 137; 236 -> 1; 237 -> 22; 238 -> 205; 239 -> 51
      240 -> 141; 241 -> 193; 242 -> 129; 243 -> 230; 244 -> 73; 245 -> 76; 246 -> 189; 247 -> 33
      248 -> 93; 249 -> 188; 250 -> 215; 251 -> 20; 252 -> 29; 253 -> 252; 254 -> 228; else -> 182
    }

    /**
     * Same shape as mainShift, used only for the session table.
     */
    private fun sessionShift(index: Int): Int = when (index) {
      0 -> 108; 1 -> 194; 2 -> 19; 3 -> 117; 4 -> 77; 5 -> 180; 6 -> 158; 7 -> 179
      8 -> 122; 9 -> 120; 10 -> 140; 11 -> 135; 12 -> 215; 13 -> 181; 14 -> 203; 15 -> 34
      16 -> 52; 17 -> 51; 18 -> 125; 19 -> 198; 20 -> 91; 21 -> 107; 22 -> 110; 23 -> 74
      24 -> 127; 25 -> 220; 26 -> 234; 27 -> 3; 28 -> 205; 29 -> 204; 30 -> 142; 31 -> 12
      32 -> 163; 33 -> 147; 34 -> 36; 35 -> 37; 36 -> 29; 37 -> 56; 38 -> 35; 39 -> 69
      40 -> 171; 41 -> 183; 42 -> 16; 43 -> 200; 44 -> 132; 45 -> 209; 46 -> 221; 47 -> 61
      48 -> 223; 49 -> 47; 50 -> 207; 51 -> 144; 52 -> 241; 53 -> 168; 54 -> 219; 55 -> 196
      56 -> 103; 57 -> 76; 58 -> 17; 59 -> 244; 60 -> 191; 61 -> 4; 62 -> 87; 63 -> 229
      64 -> 88; 65 -> 22; 66 -> 109; 67 -> 175; 68 -> 33; 69 -> 177; 70 -> 15; 71 -> 8
      72 -> 111; 73 -> 157; 74 -> 115; 75 -> 41; 76 -> 98; 77 -> 70; 78 -> 159; 79 -> 153
      80 -> 225; 81 -> 169; 82 -> 105; 83 -> 128; 84 -> 21; 85 -> 66; 86 -> 197; 87 -> 224
      88 -> 154; 89 -> 130; 90 -> 97; 91 -> 24; 92 -> 210; 93 -> 182; 94 -> 152; 95 -> 213
      96 -> 188; 97 -> 114; 98 -> 93; 99 -> 119; 100 -> 80; 101 -> 55; 102 -> 185; 103 -> 250
      104 -> 165; 105 -> 50; 106 -> 23; 107 -> 121; 108 -> 94; 109 -> 231; 110 -> 5; 111 -> 237
      112 -> 99; 113 -> 136; 114 -> 53; 115 -> 73; 116 -> 11; 117 -> 248; 118 -> 31; 119 -> 254
      120 -> 164; 121 -> 161; 122 -> 113; 123 -> 75; 124 -> 238; 125 -> 1; 126 -> 141; 127 -> 32
      128 -> 253; 129 -> 145; 130 -> 59; 131 -> 25; 132 -> 239; 133 -> 247; 134 -> 176; 135 -> 90
      136 -> 146; 137 -> 201; 138 -> 235; 139 -> 251; 140 -> 58; 141 -> 84; 142 -> 232; 143 -> 255
      144 -> 151; 145 -> 72; 146 -> 49; 147 -> 190; 148 -> 0; 149 -> 252; 150 -> 233; 151 -> 218
      152 -> 65; 153 -> 206; 154 -> 79; 155 -> 216; 156 -> 174; 157 -> 95; 158 -> 83; 159 -> 156
      160 -> 20; 161 -> 81; 162 -> 160; 163 -> 85; 164 -> 13; 165 -> 162; 166 -> 26; 167 -> 86
      168 -> 2; 169 -> 63; 170 -> 240; 171 -> 106; 172 -> 7; 173 -> 64; 174 -> 186; 175 -> 184
      176 -> 92; 177 -> 46; 178 -> 246; 179 -> 226; 180 -> 44; 181 -> 143; 182 -> 211; 183 -> 202
      184 -> 236; 185 -> 193; 186 -> 189; 187 -> 14; 188 -> 124; 189 -> 129; 190 -> 155; 191 -> 148
      192 -> 10; 193 -> 78; 194 -> 118; 195 -> 138; 196 -> 39; 197 -> 100; 198 -> 243; 199 -> 101
      200 -> 71; 201 -> 60; 202 -> 62; 203 -> 137; 204 -> 245; 205 -> 6; 206 -> 208; 207 -> 242
      208 -> 228; 209 -> 230; 210 -> 126; 211 -> 96; 212 -> 150; 213 -> 67; 214 -> 89; 215 -> 38
      216 -> 123; 217 -> 227; 218 -> 54; 219 -> 102; 220 -> 173; 221 -> 166; 222 -> 187; 223 -> 112
      224 -> 222; 225 -> 217; 226 -> 48; 227 -> 131; 228 -> 40; 229 -> 104; 230 -> 30; 231 -> 170
      232 -> 27; 233 -> 139; 234 -> 42; 235 -> 57; 236 -> 172; 237 -> 167; 238 -> 9; 239 -> 249
      240 -> 212; 241 -> 28; 242 -> 45; 243 -> 82; 244 -> 43; 245 -> 149; 246 -> 68; 247 -> 178
      248 -> 116; 249 -> 199; 250 -> 134; 251 -> 195; 252 -> 133; 253 -> 192; 254 -> 18; else -> 214
    }
  }
}
