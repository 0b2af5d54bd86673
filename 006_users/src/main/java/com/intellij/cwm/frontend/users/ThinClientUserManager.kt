/*
 * Connects a thin client's user list, follow state and follow requests to a shared UserModel.
 * bindWithModel subscribes to the model's collections and signals and copies them into the base
 * UserManager state: registered users, followersList, leadProperty and each connectable user's
 * connected flag. The override methods write the other way, by setting model.follow or firing
 * model signals. bindWithModel must run before any other member touches model. Requests this
 * client fires are wrapped in UserRequestFollowingCookie, so its own followingRequest and
 * stopFollowingRequest handlers skip them.
 */
package com.intellij.cwm.frontend.users

import com.intellij.cwm.frontend.notifications.GuestNotifications
import com.intellij.cwm.plugin.common.users.UserManager
import com.intellij.cwm.plugin.common.users.UserNotifications
import com.intellij.cwm.plugin.common.users.UserRequestFollowingCookie
import com.intellij.cwm.plugin.common.users.isHost
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.Separator
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.project.Project
import com.intellij.platform.frontend.split.FrontendProcessInfo
import com.intellij.util.application
import com.jetbrains.codeWithMe.model.RdUserFollowingRequest
import com.jetbrains.codeWithMe.model.RdUserId
import com.jetbrains.codeWithMe.model.RdUserModel
import com.jetbrains.codeWithMe.model.RdUserProperties
import com.jetbrains.codeWithMe.model.UserModel
import com.jetbrains.rd.platform.RdConstants
import com.jetbrains.rd.util.addUnique
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.flowInto
import com.jetbrains.thinclient.unattendedHost.ThinClientUnattendedHostControlHost

class ThinClientUserManager(project: Project): UserManager(project) {
  companion object {
    // per-character keys of the packed string blocks
    private val segmentKeys: IntArray = intArrayOf(95, 92, 33, 75, 14, 39, 75)

    private val encryptedStrings: Array<String?>
    /**
     * Cache with one slot per string, filled lazily by decryptString, so each slot is computed
     * once and then reused.
     */
    private val decryptedStrings: Array<String?> = arrayOfNulls(31)

    private val stringKeyTable: IntArray = "c5 9a c4 ef f8 bc 71 70 2e b6 34 85 06 1a 2d 37 fd 80 cf bb 5c ec eb c7 27 49 4a 0c d6 0d 35 c6 05 18 67 ed df a4 29 a5 e2 a1 30 9f 3e 47 25 dd d9 3a 9b 64 b3 d4 88 bd 20 b5 af cd 02 a0 75 a8 87 22 e6 dc 0b d5 36 e5 51 69 95 63 42 f1 ee 6c b9 c1 be 43 a7 44 65 91 86 08 8e e0 1f c2 84 89 07 6e a3 28 cb d0 d3 15 7e 39 00 d7 31 72 58 de c9 4e 96 f6 99 90 83 8d ce f3 59 b8 3f 55 09 5a 7b fe ac 1d 16 24 92 19 4c 33 01 7d 6d 74 fc f0 c8 57 5f 7c b0 21 ba f9 9e ca 93 3d 4b e4 ab 98 32 23 0a 5e c3 e8 a9 f2 f4 12 68 db 8b 04 11 9d 82 b1 a2 e9 ea e7 fb 8a 97 1b 0f 13 a6 cc 48 2b 8c 3c b7 2c 9c 40 54 26 94 81 7f 6f 76 ad 45 c0 b4 61 66 3b 2f 46 41 6b 5b 52 73 aa 60 77 b2 79 ff d1 1c 03 1e e3 4f d8 17 f7 d2 fa 14 50 5d 53 8f 0e da 38 10 2a 6a 78 62 ae bf 56 e1 4d 7a f5".split(" ").map { it.toInt(16) }.toIntArray()

    init {
      val strings = arrayOfNulls<String>(31)
      var count = 0
      var blob = ""
      var segmentLength = 7
      var key = 1
      var position = -1
      var secondBlock = false
      while (true) {
        position++
        val chars = blob.substring(position, position + segmentLength).toCharArray()
        for (k in chars.indices) {
          chars[k] = (chars[k].code xor (key xor segmentKeys[k % 7])).toChar()
        }
        strings[count++] = String(chars).intern()
        position += segmentLength
        if (position < blob.length) {
          segmentLength = blob[position].code
          continue
        }
        if (secondBlock) break
        // the remaining strings come from a second block with its own key
        blob = ""
        segmentLength = 8
        key = 30
        position = -1
        secondBlock = true
      }
      encryptedStrings = strings
    }

    private val logger = Logger.getInstance(ThinClientUserManager::class.java)

    /**
     * The slot is (indexBits xor salt xor 0x75fb) masked to 16 bits and must land in 0..30, or the
     * array access throws. The low byte of the first stored character picks a shift from
     * stringKeyTable. Two 8-bit keys come from the low and high bytes of keyBits xor salt, each
     * minus that shift and wrapped into 0..255 (16 - 40 = -24 becomes 232). Even-indexed
     * characters are xored with one key and odd-indexed ones with the other. After each character,
     * its key is rotated right by 3 within 8 bits and xored with the character just produced.
     */
    private fun decryptString(indexBits: Int, keyBits: Int, salt: Int): String {
      val slot = (indexBits xor salt xor 0x75fb) and 0xffff
      if (decryptedStrings[slot] == null) {
        val cs = encryptedStrings[slot]!!.toCharArray()
        val shift = stringKeyTable[cs[0].code and 0xff]
        val mixed = keyBits xor salt
        var evenKey = (mixed and 0xff) - shift
        if (evenKey < 0) evenKey += 256
        var oddKey = ((mixed and 0xffff) ushr 8) - shift
        if (oddKey < 0) oddKey += 256
        for (k in cs.indices) {
          if (k % 2 == 0) {
            cs[k] = (cs[k].code xor evenKey).toChar()
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor cs[k].code) and 0xff
          } else {
            cs[k] = (cs[k].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor cs[k].code) and 0xff
          }
        }
        decryptedStrings[slot] = String(cs).intern()
      }
      return decryptedStrings[slot]!!
    }
  }

  /**
   * Set only by bindWithModel; reading it before that call throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var model: UserModel

  /**
   * Returns false when this process is the controller and true otherwise.
   */
  override val cwmActionsAllowed: Boolean
    get() = !FrontendProcessInfo.isController()

  /**
   * Every subscription uses serviceLifetime, so all of them end together with the service.
   * Per-entry lifetimes from view undo each entry's effects when it leaves its collection.
   */
  internal fun bindWithModel(userModel: UserModel) {
    model = userModel

    // The properties lookup runs once, when a connectable user appears. A user with no properties
    // entry at that moment is skipped and never gets connected updates.
    connectableUsers.view(serviceLifetime) { connectableUserLt, _, connectableUser ->
      val properties = model.userProperties[connectableUser.user.userId] ?: return@view
      properties.connected.flowInto(connectableUserLt, connectableUser.connected)
    }

    // Each model user is registered under its own lifetime, so removing it from model.users ends
    // that registration. Only a copy with a stripped name is registered.
    model.users.view(serviceLifetime) { lt, _, rdUserModel ->
      // sanitize user name - to make sure it's allowed pattern
      val user: RdUserModel = sanitizeUser(rdUserModel)
      registerUser(lt, user)
    }

    // A follower id not in model.users makes error throw IllegalStateException. addUnique keeps
    // followersList free of duplicates and removes the entry when lt ends.
    model.followers.view(serviceLifetime) { lt, _, userId ->
      val follower = model.users[userId] ?: error(decryptString(293032708, -293022056, 75364084164336L.toInt()) + userId + decryptString(293032731, -293024684, 75364084164336L.toInt()))
      if (logger.isDebugEnabled) { logger.debug(decryptString(293032730, 293029394, 75364084164336L.toInt()) + follower.userId.clientIdValue + decryptString(293032729, -293039517, 75364084164336L.toInt()) + follower.name) }
      followersList.addUnique(lt, follower)
    }

    // A null id means nobody is followed. An id missing from model.users also leaves leadProperty
    // null.
    model.follow.advise(serviceLifetime) { userId ->
      run { if (userId == null) { if (logger.isDebugEnabled) { logger.debug(decryptString(-986740476, -986724898, 132279711038700L.toInt())) } } else { if (logger.isDebugEnabled) { logger.debug(decryptString(-986740477, -986711505, 132279711038700L.toInt()) + userId) } } }

      val user = if (userId != null) model.users.get(userId) else null
      leadProperty.value = user
    }

    // Only requests from other clients reach the follow prompt. If the user accepts, it calls
    // startFollowing with the requesting user.
    model.followingRequest.advise(serviceLifetime) { request ->
      // requests sent from this client itself are skipped
      if (UserRequestFollowingCookie.isLocalChange()) return@advise

      val otherUser = model.users[request.userId] ?: error(decryptString(439303505, 439304863, 19284842465468L.toInt()) + request.userId + decryptString(439303504, -439293393, 19284842465468L.toInt()))
      if (logger.isDebugEnabled) { logger.debug(decryptString(439303519, 439318441, 19284842465468L.toInt()) + otherUser.userId.clientIdValue + decryptString(439303518, -439318869, 19284842465468L.toInt()) + otherUser.name) }
      UserNotifications.askForFollowOtherUser(project, otherUser, request.force) { startFollowing(otherUser) }
    }

    model.stopFollowingRequest.advise(serviceLifetime) { userId ->
      // see follow request above
      if (UserRequestFollowingCookie.isLocalChange()) return@advise

      // A stop request must target the local user. If me has no value, localUserId is null, any
      // non-null userId fails the check and error throws.
      val localUserId = me.value?.userId
      if (localUserId != userId) {
        error(decryptString(-1211847461, 1211839725, 104886184499515L.toInt()))
      }

      // Stopping and notifying happen only while someone is being followed; otherwise the request
      // is ignored.
      if (lead.value != null) {
        if (logger.isDebugEnabled) { logger.debug(decryptString(-1211847460, 1211853577, 104886184499515L.toInt())) }
        stopFollowing()
        GuestNotifications.showFollowingStoppedNotification(project)
      }
    }

    model.followingRetarget.advise(serviceLifetime) {retarget ->
      UserNotifications.showFollowingRetargetNotification(project, retarget.fromUser, retarget.toUser)
    }

    // The session is enabled in a later event on the application thread, after the subscriptions
    // above exist.
    application.invokeLater { sessionEnabledProperty.set(true) }
  }

  /**
   * Builds a new model that keeps the id and color bucket and drops every name character matching
   * the disallowed-character regex.
   */
  private fun sanitizeUser(user: RdUserModel): RdUserModel =
    RdUserModel(user.userId, user.name.replace(RdConstants.notAllowedNameCharactersRegex, ""), user.colorBucket)

  override fun jumpTo(user: RdUserModel) {
    if (logger.isDebugEnabled) { logger.debug(decryptString(-1759369870, 1759355497, 102184102547596L.toInt()) + user.userId) }
    model.jumpTo.fire(user.userId)
  }

  override fun startFollowing(user: RdUserModel) {
    // The id is found by value equality over all entries. If no entry matches, or more than one
    // does, singleOrNull yields null and the assignment below stops following.
    val userId = model.users.entries.singleOrNull { it.value == user }?.key

    model.follow.value = userId

    recentLead = Property(lead.value)
  }

  override fun stopFollowing() {
    // The current lead is captured before follow is cleared, so recentLead keeps the user who was
    // last followed.
    val lastLead = Property(lead.value)

    model.follow.value = null

    recentLead = lastLead
  }

  override fun requestFollowing(user: RdUserModel, force: Boolean) {
    // The cookie marks this fire as local, so this client's own followingRequest handler returns
    // early.
    UserRequestFollowingCookie.using {
      model.followingRequest.fire(RdUserFollowingRequest(user.userId, force))
    }
  }

  override fun requestStopFollowing(user: RdUserModel) {
    UserRequestFollowingCookie.using {
      model.stopFollowingRequest.fire(user.userId)
    }
  }

  override fun getUserById(id: RdUserId): RdUserModel? = model.users[id]

  override fun getUserProperties(user: RdUserModel): RdUserProperties? = model.userProperties[user.userId]

  override fun createUserActions(user: RdUserModel): List<AnAction> {
    // A kick action is added only while an unattended-host session exists and the target is not
    // the host. Otherwise the base actions are returned unchanged.
    val session = ThinClientUnattendedHostControlHost.getInstance().session.value?.model?.session?.value
    return if (session != null && !user.isHost()) {
      super.createUserActions(user) + listOf(
        Separator(),
        createKickAction(session, user)
      )
    }
    else super.createUserActions(user)
  }
}
