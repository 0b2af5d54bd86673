/*
 * Gives one client app session access to account data and account operations that are served
 * across that session's protocol. Two property views derive the user data and the ID token from
 * the same auth-data property. Each suspend method builds a parameter model, awaits the remote
 * call with startSuspending and converts the reply with fromModel. No state is kept apart from the
 * session.
 */
package com.jetbrains.rdserver.jba

import com.intellij.ide.gdpr.Version
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.components.service
import com.intellij.ui.JBAccountInfoService
import com.jetbrains.rd.ide.model.GetLicensesParams
import com.jetbrains.rd.ide.model.IssueTrialLicenseParams
import com.jetbrains.rd.ide.model.LoginParams
import com.jetbrains.rd.ide.model.RecordAgreementAcceptanceParams
import com.jetbrains.rd.ide.model.jbaInfoModel
import com.jetbrains.rd.platform.codeWithMe.jba.fromModel
import com.jetbrains.rd.platform.codeWithMe.jba.toModel
import com.jetbrains.rd.util.reactive.IPropertyView
import com.jetbrains.rd.util.reactive.map
import com.jetbrains.rdserver.core.protocol

class BackendJbaInfoModelHost(private val session: ClientAppSession) {

    companion object {
        /**
         * Looks up the host as a service of the given session.
         */
        fun getInstance(session: ClientAppSession) = session.service<BackendJbaInfoModelHost>()
    }

    /**
     * Both views map the same auth-data property, so they change together, and a null auth-data
     * value gives null in both.
     */
    val userData: IPropertyView<JBAccountInfoService.JBAData?> = jbaInfoModel.jbaAuthData.map { ad -> ad?.jbaUser?.fromModel() }
    val idToken: IPropertyView<String?> = jbaInfoModel.jbaAuthData.map { ad -> ad?.idToken }

    /**
     * Has no backing field and reads the session's protocol on every access, which lets the views
     * above use it before this declaration.
     */
    private val jbaInfoModel
        get() = session.protocol.jbaInfoModel

    suspend fun getServiceConfiguration(): JBAccountInfoService.JbaServiceConfiguration {
        // Suspends until the other side answers, and the reply model is then converted to the
        // platform type.
        val configModel = jbaInfoModel.getServiceConfiguration.startSuspending(Unit)
        return configModel.fromModel()
    }

    suspend fun performLogin(loginMode: JBAccountInfoService.LoginMode, authProviderId: String?): JBAccountInfoService.LoginResult {
        val loginResultModel = jbaInfoModel.performLogin.startSuspending(LoginParams(loginMode.toModel(), authProviderId))
        return loginResultModel.fromModel()
    }

    suspend fun getAvailableLicenses(productCode: String): JBAccountInfoService.LicenseListResult {
        val listResultModel = jbaInfoModel.getAvailableLicenses.startSuspending(GetLicensesParams(productCode))
        return listResultModel.fromModel()
    }

    suspend fun issueTrialLicense(productCode: String, consentOptions: List<String>): JBAccountInfoService.LicenseListResult {
        // The parameter model takes the consent options first and the product code second.
        val listResultModel = jbaInfoModel.issueTrialLicense.startSuspending(IssueTrialLicenseParams(consentOptions, productCode))
        return listResultModel.fromModel()
    }

    suspend fun dryRunIssueTrialLicense(productCode: String): JBAccountInfoService.LicenseListResult {
        // The dry run reuses the plain license-query parameters and carries only the product code.
        val listResultModel = jbaInfoModel.issueTrialLicenseDryRun.startSuspending(GetLicensesParams(productCode))
        return listResultModel.fromModel()
    }

    suspend fun recordAgreementAcceptance(productCode: String, documentName: String, acceptedVersion: Version): JBAccountInfoService.AgreementAcceptanceResult {
        // The accepted version goes over the protocol in its string form.
        val agreementAcceptanceResultModel = jbaInfoModel.recordAgreementAcceptance.startSuspending(
            RecordAgreementAcceptanceParams(productCode, documentName, acceptedVersion.toString())
        )

        return agreementAcceptanceResultModel.fromModel()
    }
}
