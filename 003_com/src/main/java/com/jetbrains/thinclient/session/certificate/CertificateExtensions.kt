package com.jetbrains.thinclient.session.certificate

import java.security.cert.X509Certificate
import org.bouncycastle.asn1.ASN1OctetString
import org.bouncycastle.asn1.ASN1Primitive
import org.bouncycastle.asn1.ASN1String

object CertificateExtensions {
  fun readExtension(certificate: X509Certificate?, oid: String): String {
    val extension = requireNotNull(certificate?.getExtensionValue(oid)) { "No extension $oid in the client certificate" }
    val value = ASN1Primitive.fromByteArray(ASN1OctetString.getInstance(extension).octets)
    return (value as? ASN1String)?.string ?: String(ASN1OctetString.getInstance(value).octets, Charsets.UTF_8)
  }
}
