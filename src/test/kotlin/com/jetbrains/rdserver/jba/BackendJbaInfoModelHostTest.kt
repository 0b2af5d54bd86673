package com.jetbrains.rdserver.jba

import com.intellij.ide.gdpr.Version
import com.intellij.ui.JBAccountInfoService
import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.ide.model.AgreementAcceptanceResultModel
import com.jetbrains.rd.ide.model.JbaAuthData
import com.jetbrains.rd.ide.model.JbaUserModel
import com.jetbrains.rd.ide.model.LicenseListResultModel
import com.jetbrains.rd.ide.model.LoginModeModel
import com.jetbrains.rd.ide.model.LoginResultModel
import com.jetbrains.rd.ide.model.RecordAgreementAcceptanceParams
import com.jetbrains.rd.ide.model.jbaInfoModel
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.TestAppSession
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test

class BackendJbaInfoModelHostTest {
  private val session = TestAppSession().also { it.services[IProtocol::class.java] = Protocol(Lifetime.Eternal) }
  private val model = (session.getService(IProtocol::class.java)).jbaInfoModel

  @Test
  fun `account calls are forwarded to the client and their answers converted`() {
    val host = BackendJbaInfoModelHost.getInstance(session)
    assertSame(host, BackendJbaInfoModelHost.getInstance(session))

    var loginMode: LoginModeModel? = null
    model.performLogin.set { _, params ->
      loginMode = params.loginMode
      LoginResultModel(JbaUserModel("42", "user", "user@example.invalid", "User"), null)
    }
    model.getAvailableLicenses.set { _, params -> LicenseListResultModel(listOf(params.productCode + "-1"), null) }
    var recorded: RecordAgreementAcceptanceParams? = null
    model.recordAgreementAcceptance.set { _, params -> recorded = params; AgreementAcceptanceResultModel(null) }

    runBlocking {
      val login = host.performLogin(JBAccountInfoService.LoginMode.BROWSER, null)
      assertEquals(LoginModeModel.BROWSER, loginMode)
      assertEquals("42", (login as JBAccountInfoService.LoginResult.LoginSuccessful).jbaUser.id)
      assertEquals(JBAccountInfoService.LicenseListResult.LicenseList(listOf("XX-1")), host.getAvailableLicenses("XX"))
      assertSame(JBAccountInfoService.AgreementAcceptanceResult.Success, host.recordAgreementAcceptance("XX", "eua", Version(2, 1)))
    }
    assertEquals(RecordAgreementAcceptanceParams("XX", "eua", "2.1"), recorded)
  }

  @Test
  fun `user data and token follow the client's auth data`() {
    val host = BackendJbaInfoModelHost(session)
    assertNull(host.userData.value)
    model.jbaAuthData.set(JbaAuthData(JbaUserModel("7", "login", null, null), "token"))
    assertEquals("7", host.userData.value?.id)
    assertEquals("token", host.idToken.value)
  }
}
