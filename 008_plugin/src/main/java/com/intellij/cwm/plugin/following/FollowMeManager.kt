/*
 * Tracks the users of a shared session and who follows whom, keeping each user's model,
 * properties, color bucket and connection flag in reactive maps that other code can observe.
 * registerUser fills these maps and ties their cleanup to the caller's lifetime, so ending that
 * lifetime removes the user and every follow link from or to them. Follow links live in one map
 * from follower to followee, and registerFollower shortens a chain by one hop and reports it
 * through a subclass hook. Registration, lookups and follow changes first call the subclass's
 * dispatch-thread check, so callers must stay on that thread.
 */
package com.intellij.cwm.plugin.following

import com.intellij.codeWithMe.ClientId
import com.intellij.cwm.plugin.common.control.CodeWithMeColors
import com.intellij.cwm.plugin.common.users.ConnectableUser
import com.intellij.openapi.components.service
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.debug
import com.intellij.openapi.project.Project
import com.jetbrains.codeWithMe.model.RdUserId
import com.jetbrains.codeWithMe.model.RdUserModel
import com.jetbrains.codeWithMe.model.RdUserProperties
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IViewableMap
import com.jetbrains.rd.util.reactive.OptProperty
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.ViewableMap
import com.jetbrains.rd.util.reactive.flowInto
import com.jetbrains.rdserver.BackendUserSettings

/**
 * Subclasses supply the thread check and the retarget hook, and the constructor lifetime bounds
 * the mirroring set up in init.
 */
abstract class FollowMeManager(private val lifetime: Lifetime) {
  private var nextId: Int = 0

  private val myUsers: ViewableMap<ClientId, RdUserModel> = ViewableMap()

  private val myUserProperties: ViewableMap<RdUserId, RdUserProperties> = ViewableMap()

  /**
   * Maps each follower to the one user it follows, so a user follows at most one other at a time
   * and a user with no entry follows nobody.
   */
  private val myFollowers: ViewableMap<ClientId, ClientId> = ViewableMap()

  private val myConnectableUsers: ViewableMap<ClientId, ConnectableUser> = ViewableMap()

  init {
    // Mirrors myUsers into myConnectableUsers for the manager's lifetime, wrapping each user with
    // a connected property that starts as true.
    myUsers.flowInto(lifetime, myConnectableUsers) { ConnectableUser(it, Property(true)) }
  }

  val users: IViewableMap<ClientId, RdUserModel> get() = myUsers

  val connectableUsers: IViewableMap<ClientId, ConnectableUser> get() = myConnectableUsers

  /**
   * Builds a fresh snapshot on each read, so later changes to the live map or to a connected flag
   * do not show up in a returned map.
   */
  val connectedUsers: Map<ClientId, ConnectableUser>
    get() = myConnectableUsers.toMap().filterValues { it.connected.value }

  val telephonyUsersCounter: OptProperty<Int> = OptProperty(0)

  val userProperties: IViewableMap<RdUserId, RdUserProperties> get() = myUserProperties

  val followers: IViewableMap<ClientId, ClientId> get() = myFollowers

  protected abstract fun assertIsDispatchThread()

  protected abstract fun onFollowingRetargeted(transitiveFollowId: ClientId, who: ClientId, whomUser: RdUserModel)

  protected fun initializeHostUser(lifetime: Lifetime) {
    registerUser(lifetime, ClientId.localId, BackendUserSettings.hostUserName)
  }

  /**
   * Buckets held by registered users; they are passed in when picking a color for a new user and
   * released when that user's lifetime ends.
   */
  private val occupiedColorBuckets = mutableListOf<Int>()

  fun registerUser(lifetime: Lifetime, clientId: ClientId, userName: String) {
    assertIsDispatchThread()

    // A client id may be registered only once until its lifetime ends.
    assert(!users.containsKey(clientId)) {
      decryptString(1969195680 - 11382, 1969195680 - 26092, 74704691974987L.toInt()) + clientId
    }

    val newBucket = CodeWithMeColors.calculateColorBucketForUser(userName, occupiedColorBuckets)
    occupiedColorBuckets.add(newBucket)

    val rdUserId = RdUserId(clientId.value)
    val properties = RdUserProperties()

    // Binds this user's connectable entry, once it appears, so its connected flag drives
    // properties.connected for as long as both the registration lifetime and the entry live.
    connectableUsers.view(lifetime) { connectableUserLifetime, connectableUser ->
      if (connectableUser.key.value == rdUserId.clientIdValue) {
        connectableUser.value.connected.flowInto(connectableUserLifetime, properties.connected)
      }
    }

    // The properties entry is stored before the user entry, so when adding the user creates the
    // connectable entry, the binding above already has its target.
    myUserProperties[rdUserId] = properties
    val user = RdUserModel(rdUserId, userName, newBucket)
    myUsers[clientId] = user

    LOG.debug {
      decryptString(1969195680 - 11381, 1969195680 - 24458, 74704691974987L.toInt()) + userName +
        decryptString(1969195680 - 11384, -1969195680 + 5401, 74704691974987L.toInt()) + clientId.value
    }

    // Undoes the registration on termination and also drops the user's own follow link and every
    // link that points at them.
    lifetime.onTermination {
      assertIsDispatchThread()
      assert(users.containsKey(clientId)) {
        decryptString(-2099217120 - 12262, -2099217120 - 1210, 1084430991426L.toInt()) + clientId.value
      }
      LOG.debug {
        decryptString(-2099217120 - 12263, 2099217120 + 23558, 1084430991426L.toInt()) + userName +
          decryptString(-2099217120 - 12264, -2099217120 - 13814, 1084430991426L.toInt()) + clientId.value
      }
      occupiedColorBuckets.remove(newBucket)
      myUsers.remove(clientId)
      myUserProperties.remove(rdUserId)
      myFollowers.remove(clientId)
      // Iterates over a copy so that removing entries does not disturb the traversal; with A and B
      // both following C, ending C's lifetime removes both links.
      for (follower in followers.toList()) {
        if (follower.second == clientId) {
          myFollowers.remove(follower.first)
        }
      }
    }
  }

  /**
   * Throws an IllegalStateException for an unknown client instead of returning null.
   */
  fun getUser(clientId: ClientId): RdUserModel {
    assertIsDispatchThread()
    return users[clientId]
      ?: error(decryptString(1381608870 - 19922, -1381608870 + 27490, 114390777385657L.toInt()) + clientId)
  }

  fun getUserProperties(rdUserId: RdUserId): RdUserProperties? {
    assertIsDispatchThread()
    return userProperties[rdUserId]
  }

  @Deprecated("Do not use. To be removed after ClientId -> RdUserId")
  fun getUserProperties(clientId: ClientId): RdUserProperties {
    assertIsDispatchThread()
    return userProperties[RdUserId(clientId.value)]
      ?: error(decryptString(1761711870 + 43633, -1761711870 - 29226, 131145064631296L.toInt()) + clientId)
  }

  fun registerFollower(who: ClientId, whom: ClientId) {
    assertIsDispatchThread()

    assert(who != whom) {
      decryptString(1340715030 + 25589, 1340715030 + 30323, 120880513784163L.toInt()) + who
    }

    val fromUser = getUser(who)
    val toUser = getUser(whom)

    LOG.info(
      decryptString(1340715030 + 25586, -1340715030 - 26665, 120880513784163L.toInt()) + fromUser.name +
        decryptString(1340715030 + 25587, 1340715030 + 20842, 120880513784163L.toInt()) + who +
        decryptString(1340715030 + 25600, 1340715030 + 52388, 120880513784163L.toInt()) + toUser.name +
        decryptString(1340715030 + 25601, -1340715030 - 50561, 120880513784163L.toInt()) + whom
    )
    // Reads whom's own followee before who's entry is overwritten.
    val oldFollowee = followers[whom]
    myFollowers[who] = whom
    // When whom follows nobody, or follows who back (a mutual pair), the direct link stays.
    if (oldFollowee == null) return
    if (oldFollowee == who) return

    // Otherwise who jumps one hop: if A follows B and B follows C, registerFollower(A, B) leaves A
    // following C. Only one hop is taken, even if C follows someone too.
    myFollowers[who] = oldFollowee
    onFollowingRetargeted(oldFollowee, who, toUser)
  }

  fun unregisterFollower(who: ClientId) {
    assertIsDispatchThread()
    val user = getUser(who)
    LOG.info(
      decryptString(1110556110 + 23968, -1110556110 - 35977, 96304941078040L.toInt()) + user.name +
        decryptString(1110556110 + 23963, -1110556110 - 45286, 96304941078040L.toInt()) + who +
        decryptString(1110556110 + 23962, 1110556110 + 30886, 96304941078040L.toInt())
    )
    myFollowers.remove(who)
  }

  fun isHostFollowingClient(whom: ClientId): Boolean {
    return isFollowing(ClientId.localId, whom)
  }

  fun isClientFollowingHost(who: ClientId): Boolean {
    return isFollowing(who, ClientId.localId)
  }

  /**
   * An absent entry reads as null and never equals a client id, so a user who follows nobody
   * follows no one.
   */
  fun isFollowing(who: ClientId, whom: ClientId): Boolean {
    return followers[who] == whom
  }

  /**
   * True only when each of the two users follows the other.
   */
  fun isFullSyncBetween(user1: ClientId, user2: ClientId): Boolean {
    if (!isFollowing(user1, user2)) return false
    if (isFollowing(user2, user1)) return true
    return false
  }

  fun isFullSyncBetweenHostAndClient(client: ClientId): Boolean =
    isFollowing(ClientId.localId, client) && isFollowing(client, ClientId.localId)

  /**
   * Returns only direct followers; users reached through a longer chain are not included.
   */
  fun getFollowers(whom: ClientId): List<ClientId> {
    return followers.entries.filter { it.value == whom }.map { it.key }.toList()
  }

  fun getFollowersWithoutHost(whom: ClientId): List<ClientId> {
    return getFollowers(whom).filterNot { it == ClientId.localId }.toList()
  }

  companion object {
    // per-position masks applied to every packed chunk
    private val CHUNK_MASKS = intArrayOf(88, 104, 44, 99, 51, 2, 77)

    /**
     * Filled once when the companion is initialized, with one slot per decodable text.
     */
    private val packedStrings: Array<String?> = unpackStrings()

    /**
     * Per-slot cache, so each text is decoded at most once.
     */
    private val decryptedStrings = arrayOfNulls<String>(33)

    // seed for the two alternating key streams, picked by the first character of a packed string
    private val SEED_TABLE = intArrayOf(
      221, 27, 25, 230, 48, 226, 224, 207, 172, 9,
      159, 169, 155, 156, 61, 59, 83, 101, 97, 252,
      129, 29, 218, 102, 157, 113, 30, 215, 149, 144,
      202, 191, 100, 20, 131, 23, 127, 133, 54, 112,
      93, 19, 255, 222, 32, 56, 142, 186, 44, 95,
      134, 184, 193, 232, 123, 205, 124, 251, 189, 72,
      49, 177, 98, 71, 183, 233, 3, 253, 118, 31,
      62, 148, 110, 94, 63, 206, 176, 145, 147, 5,
      217, 245, 87, 47, 141, 64, 238, 77, 76, 236,
      146, 174, 219, 237, 34, 111, 78, 105, 12, 16,
      15, 162, 24, 104, 208, 213, 42, 153, 67, 91,
      38, 46, 125, 39, 55, 158, 175, 196, 22, 33,
      66, 128, 201, 99, 198, 194, 121, 190, 132, 192,
      195, 235, 197, 210, 84, 136, 165, 109, 173, 228,
      92, 45, 181, 138, 36, 214, 40, 52, 200, 234,
      150, 50, 117, 216, 6, 248, 107, 166, 242, 180,
      154, 8, 119, 51, 96, 167, 65, 178, 152, 90,
      58, 41, 204, 135, 227, 241, 188, 231, 75, 103,
      164, 139, 79, 254, 26, 182, 53, 68, 37, 18,
      1, 250, 82, 35, 21, 114, 13, 122, 179, 10,
      229, 57, 223, 225, 168, 89, 4, 249, 70, 212,
      11, 106, 140, 163, 203, 43, 143, 199, 69, 209,
      161, 80, 187, 2, 7, 185, 130, 171, 86, 0,
      239, 108, 17, 126, 14, 73, 246, 137, 74, 160,
      244, 115, 88, 60, 243, 116, 247, 170, 211, 151,
      220, 120, 240, 81, 28, 85
    )

    private val LOG = Logger.getInstance(FollowMeManager::class.java)

    fun getInstance(project: Project): FollowMeManager = project.service()

    // Each segment is a chain of masked chunks; every chunk after the first is preceded by its length.
    private fun unpackStrings(): Array<String?> {
      val strings = arrayOfNulls<String>(33)
      var count = 0
      // Each segment is decoded chunk by chunk, and each character is XORed with the segment mask
      // combined with CHUNK_MASKS at that character's position modulo 7.
      for ((data, firstLength, mask) in listOf(Triple("", 8, 119), Triple("", 13, 99))) {
        var length = firstLength
        var position = 0
        while (true) {
          val chars = data.substring(position, position + length).toCharArray()
          for (i in chars.indices) {
            chars[i] = (chars[i].code xor (mask xor CHUNK_MASKS[i % 7])).toChar()
          }
          strings[count++] = String(chars).intern()
          position += length
          if (position >= data.length) break
          // The raw character that follows a chunk gives the length of the next chunk and is then
          // skipped.
          length = data[position].code
          position++
        }
      }
      return strings
    }

    private fun decryptString(indexPart: Int, keyPart: Int, salt: Int): String {
      // The slot comes from the low 16 bits of indexPart XOR salt XOR a fixed constant, and it
      // must land below 33 on a filled packed entry.
      val slot = (indexPart xor salt xor 0xffff8d65.toInt()) and 0xffff
      if (decryptedStrings[slot] == null) {
        val chars = packedStrings[slot]!!.toCharArray()
        // The first packed character, reduced to its low byte, picks the seed that offsets both
        // key streams.
        val seed = SEED_TABLE[chars[0].code and 0xff]
        val key = keyPart xor salt
        // Even positions start from the key's low byte minus the seed, wrapped into 0..255; a low
        // byte of 10 with a seed of 30 gives -20, which wraps to 236.
        var evenKey = (key and 0xff) - seed
        if (evenKey < 0) evenKey += 256
        // Odd positions start the same way from the key's second byte.
        var oddKey = ((key and 0xffff) ushr 8) - seed
        if (oddKey < 0) oddKey += 256
        for (i in chars.indices) {
          if (i % 2 == 0) {
            chars[i] = (chars[i].code xor evenKey).toChar()
            // After each character, its stream key is rotated right by 3 within 8 bits and XORed
            // with the decoded character, so every output depends on the characters before it.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
          } else {
            chars[i] = (chars[i].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
          }
        }
        // The decoded text is interned and cached, so later calls for the same slot skip the
        // decoding.
        decryptedStrings[slot] = String(chars).intern()
      }
      return decryptedStrings[slot]!!
    }
  }
}
