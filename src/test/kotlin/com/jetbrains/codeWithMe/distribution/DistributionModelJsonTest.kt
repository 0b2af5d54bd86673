package com.jetbrains.codeWithMe.distribution

import kotlinx.serialization.json.Json
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import java.net.URI

class DistributionModelJsonTest {
  private val json = Json

  @Test
  fun `distribution, session and invite link read from JSON and written back`() {
    val distributionText = """
      {"productCode":"XX","buildNumber":"1.2.3","clientUrl":"https://example.invalid/c.tar.gz",
       "compatibleClientUrl":"https://example.invalid/cc.tar.gz","clientHash":null,"compatibleJreUrl":null,
       "jreInfo":{"version":"21"},"artifacts":[{"url":"https://example.invalid/a.zip"}],
       "bundles":["Client","SomethingNew","Jre"]}
    """.trimIndent()
    val distribution = json.decodeFromString<DistributionInfo>(distributionText)
    assertEquals(setOf(Bundle.Client, Bundle.Unknown, Bundle.Jre), distribution.bundles)
    assertEquals(JreInfo("21"), distribution.jreInfo)
    assertEquals(listOf(Artifact("https://example.invalid/a.zip")), distribution.artifacts)
    assertEquals(distribution, json.decodeFromString<DistributionInfo>(json.encodeToString(distribution)))

    val sessionText = """
      {"sessionId":"s-1","title":"Pairing","kind":"shared","primaryParticipant":{"url":"a"},
       "secondaryParticipant":{"url":"b"},"permissions":["Jre","Whatever"],"attributes":{"k":"v"}}
    """.trimIndent()
    val session = json.decodeFromString<SessionInfo>(sessionText)
    assertEquals(Kind("shared"), session.kind)
    assertEquals(setOf(Bundle.Jre, Bundle.Unknown), session.permissions)
    assertEquals(false, session.readOnly)
    assertEquals(session, json.decodeFromString<SessionInfo>(json.encodeToString(session)))

    val link = json.decodeFromString<InviteLink>("""{"projectName":"demo","joinCode":"123"}""")
    assertEquals(InviteLink("demo", joinCode = "123"), link)
    assertEquals("""{"projectName":"demo","joinCode":"123"}""", json.encodeToString(link))
  }

  @Test
  fun `connection states parse URIs and write them back as text`() {
    val text = """
      {"name":"relay","uri":"tcp://relay.example.invalid:5990/path?x=1","secondUri":"wss://relay.example.invalid/ws",
       "bundles":[],"modules":[{"name":"core"}],"proxy":{"host":"proxy.example.invalid","port":3128}}
    """.trimIndent()
    val states = json.decodeFromString<ConnectionStates>(text)
    assertEquals(URI("tcp://relay.example.invalid:5990/path?x=1"), states.uri)
    assertEquals(5990, states.uri.port)
    assertEquals("wss", states.secondUri.scheme)
    assertEquals(Proxy("proxy.example.invalid", 3128), states.proxy)
    assertEquals(states, json.decodeFromString<ConnectionStates>(json.encodeToString(states)))
  }

  @Test
  fun `bundle serializer writes entry names and reads unknown names as Unknown`() {
    assertEquals("\"Client\"", json.encodeToString(BundleSerializer(), Bundle.Client))
    assertEquals(Bundle.Jre, json.decodeFromString(BundleSerializer(), "\"Jre\""))
    assertEquals(Bundle.Unknown, json.decodeFromString(BundleSerializer(), "\"client\""))
  }

  @Test
  fun `code with me messages go through the shared serializer`() {
    val serializer = CodeWithMeMessageSerializers.serializer()
    val text = json.encodeToString(serializer, CodeWithMeMessage("hello"))
    assertEquals(CodeWithMeMessage("hello"), json.decodeFromString(serializer, text))
  }
}
