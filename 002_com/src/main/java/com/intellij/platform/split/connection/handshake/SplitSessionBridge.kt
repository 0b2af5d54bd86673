package com.intellij.platform.split.connection.handshake

import com.intellij.platform.split.connection.shutdown.SplitFrame
import org.jetbrains.annotations.ApiStatus

/**
 * Marked internal and experimental, so members may change without notice. Implementations must
 * always supply a non-null id and key, while the remote handle and session data may be null when
 * absent.
 */
@ApiStatus.Internal
@ApiStatus.Experimental
interface SplitSessionBridge {
  /**
   * The remote handle of the session, or null if there is none.
   */
  val remoteHandle: Any?

  /**
   * The session data, or null if there is none.
   */
  val sessionData: Any?

  /**
   * The session id.
   */
  val sessionId: String

  /**
   * The session key.
   */
  val sessionKey: ByteArray

  /**
   * Links two frames.
   *
   * @param frame The first frame.
   * @param otherFrame The second frame.
   * @param name A name for the link.
   * @param allowExpiredTokens `true` to allow expired tokens.
   */
  fun linkFrames(frame: SplitFrame, otherFrame: SplitFrame, name: String, allowExpiredTokens: Boolean)
}
