package com.jetbrains.codeWithMe.codec;

import java.io.ByteArrayInputStream;
import java.security.cert.CRL;
import java.security.cert.CertPath;
import java.security.cert.CertPathBuilderResult;
import java.security.cert.CertPathValidator;
import java.security.cert.CertPathValidatorResult;
import java.security.cert.CertStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.CollectionCertStoreParameters;
import java.security.cert.PKIXBuilderParameters;
import java.security.cert.TrustAnchor;
import java.security.cert.X509CertSelector;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1String;
import org.bouncycastle.asn1.x500.AttributeTypeAndValue;
import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.jce.provider.CertStoreCollectionSpi;
import org.bouncycastle.jce.provider.PKIXCertPathBuilderSpi;
import org.bouncycastle.jce.provider.PKIXCertPathValidatorSpi;
import org.jetbrains.annotations.NotNull;

/**
 * Builds X.509 certificate paths from a leaf certificate to the configured trust roots,
 * validates them and checks them against the configured CRLs.
 */
public class CertPathBuilder {
  private static final String title;

  /**
   * Encoded CRLs checked against every certificate of a built path.
   */
  private final byte[] encodedCrl;

  /**
   * Whether a built path must contain a CA certificate with the expected common name.
   */
  private final boolean policyRequired;

  private static final String[] encodedStrings;
  private static final String[] decodedCache;

  @NotNull
  public final ValidatedPath buildCertPath(byte[] encodedLeaf, Collection<byte[]> encodedPeerChain, boolean isCertTrusted) throws CertPathBuildException {
    // This value is passed, cut to an int, as the last argument of every decodeString call in this
    // method.
    long key = 95609322674910L;
    try {
      CertificateFactory certificateFactory = CertificateFactory.getInstance(decodeString(-944359350 - -(char) -8927, -944228280 + -(char) -6993, (int) key));
      Collection<? extends CRL> crls = certificateFactory.generateCRLs(new ByteArrayInputStream(encodedCrl));

      X509Certificate leaf = (X509Certificate) certificateFactory.generateCertificate(new ByteArrayInputStream(encodedLeaf));

      Set<X509Certificate> trustRootCerts = new HashSet<>();
      for (byte[] cert : encodedTrustRoots) {
        trustRootCerts.add((X509Certificate) certificateFactory.generateCertificate(new ByteArrayInputStream(cert)));
      }

      X509CertSelector targetConstraints = new X509CertSelector();
      targetConstraints.setCertificate(leaf);

      // Each root becomes an anchor with no name constraints (the second argument is null).
      Set<TrustAnchor> trustAnchors = trustRootCerts
        .stream()
        .map(c -> new TrustAnchor(c, null))
        .collect(Collectors.toSet());

      PKIXBuilderParameters builderParams = new PKIXBuilderParameters(trustAnchors, targetConstraints);

      // Revocation is checked below against the configured CRLs
      builderParams.setRevocationEnabled(false);

      // An untrusted certificate is checked as of its own start date, so a leaf that has since
      // expired can still build a path. A trusted one is instead checked against the current time
      // right here.
      if (!isCertTrusted) {
        // Validate the path as of the leaf's start date
        builderParams.setDate(leaf.getNotBefore());
      } else {
        // Check the leaf's validity period against the current date
        Date certDate = new Date();
        Date leafStartDate = leaf.getNotBefore();
        if (leafStartDate != null) {
          // A leaf whose start date equals the current time is accepted.
          if (certDate.before(leafStartDate)) {
            throw new CertPathBuildException(decodeString(-944359350 - -(char) -8928, -944228280 + -(char) -16778, (int) key));
          }
        }
        Date leafEndDate = leaf.getNotAfter();
        if (leafEndDate != null) {
          // The end date is exclusive: a current time equal to notAfter is rejected.
          if (!certDate.before(leafEndDate)) {
            throw new CertPathBuildException(decodeString(-944359350 - -(char) -8933, 944228280 + (char) -9673, (int) key));
          }
        }
      }

      Set<Certificate> certificateSet;

      // With no peer chain, the store holds only the leaf, so the path must reach a root directly.
      if (encodedPeerChain.isEmpty()) {
        certificateSet = Collections.singleton(leaf);
      } else {
        certificateSet = new HashSet<>();
        // add the leaf certificate
        certificateSet.add(leaf);
        for (byte[] encodedPeer : encodedPeerChain) {
          Certificate peerCert = certificateFactory.generateCertificate(new ByteArrayInputStream(encodedPeer));
          // Trust roots are not added to the store again
          if (!trustRootCerts.contains(peerCert)) {
            certificateSet.add(peerCert);
          }
        }
      }

      CollectionCertStoreParameters params = new CollectionCertStoreParameters(certificateSet);
      CertStoreCollectionSpi certStoreSpi = new CertStoreCollectionSpi(params);

      // CertStore, CertPathBuilder and CertPathValidator have protected constructors, so empty
      // anonymous subclasses are used to wrap the Bouncy Castle SPIs directly.
      CertStore server = new CertStore(certStoreSpi, PROVIDER, decodeString(-944359350 - -(char) -8934, -944359350 - -(char) -9533, (int) key), params) {
      };
      builderParams.addCertStore(server);

      PKIXCertPathBuilderSpi certPathSpi = new PKIXCertPathBuilderSpi();
      java.security.cert.CertPathBuilder certPathBuilder = new java.security.cert.CertPathBuilder(certPathSpi, PROVIDER, decodeString(-944359350 - -(char) -8931, -944228280 + -(char) -7123, (int) key)) {
      };

      PKIXCertPathValidatorSpi certPathValidatorSpi = new PKIXCertPathValidatorSpi();
      CertPathValidator certPathValidator = new CertPathValidator(certPathValidatorSpi, PROVIDER, decodeString(-944359350 - -(char) -8932, -944359350 - -(char) -2947, (int) key)) {
      };

      // build throws when no path to an anchor exists. The null checks below send any other empty
      // outcome to the generic failure at the end.
      CertPathBuilderResult certPathBuilderResult = certPathBuilder.build(builderParams);
      CertPath certPath = certPathBuilderResult.getCertPath();

      if (certPath != null) {
        // The built path is validated again with the same parameters, so the same date and anchors
        // apply.
        CertPathValidatorResult certPathValidatorResult = certPathValidator.validate(certPath, builderParams);
        if (certPathValidatorResult != null) {
          if (policyRequired) {
            // At least one CA certificate in the path must carry the expected common name
            boolean caFound = false;
            List<? extends Certificate> chain = certPath.getCertificates();
            for (Certificate c : chain) {
              if (!(c instanceof X509Certificate)) {
                continue;
              }
              X509Certificate cert = (X509Certificate) c;
              boolean[] keyUsage = cert.getKeyUsage();
              // keyCertSign
              boolean isCA = (keyUsage != null) && keyUsage[5];
              // getBasicConstraints returns -1 when the certificate is not a CA, so both
              // conditions must hold.
              int pathLength = cert.getBasicConstraints();
              if (!isCA || pathLength < 0) {
                continue;
              }

              // The subject is parsed again into a Bouncy Castle X500Name so its CN RDNs can be
              // read. Every attribute of a multi-valued RDN is compared, and non-string values are
              // skipped.
              X500Name x500name = X500Name.getInstance(ASN1Primitive.fromByteArray(cert.getSubjectX500Principal().getEncoded()));
              RDN[] nameRdns = x500name.getRDNs(BCStyle.CN);
              for (RDN nameRdn : nameRdns) {
                AttributeTypeAndValue[] attributeTypeAndValues = nameRdn.getTypesAndValues();
                for (AttributeTypeAndValue attributeTypeAndValue : attributeTypeAndValues) {
                  ASN1Encodable value = attributeTypeAndValue.getValue();
                  if (value instanceof ASN1String) {
                    if (decodeString(-944359350 - -(char) -8938, -944228280 + -(char) -15753, (int) key).equals(((ASN1String) value).getString())) {
                      caFound = true;
                    }
                  }
                }
              }
            }
            if (!caFound) {
              throw new CertPathBuildException(decodeString(-944359350 - -(char) -8935, 944228280 + (char) -7361, (int) key));
            }
          }

          // No certificate of the path may be revoked by any configured CRL
          for (CRL crl : crls) {
            // Revocation is checked for the leaf and any supplied peers, which is the set in the
            // store. Trust roots excluded above are not checked.
            for (Certificate certificate : certificateSet) {
              if (crl.isRevoked(certificate)) {
                throw new CertPathBuildException(decodeString(-944359350 - -(char) -8936, -944228280 + -(char) -5005, (int) key));
              }
            }
          }
          return new ValidatedPath(leaf, certPath);
        }
      }
      throw new CertPathBuildException(decodeString(-944359350 - -(char) -8937, 944359350 - (char) -6784, (int) key));
    } catch (CertPathBuildException c) {
      throw c;
    } catch (Throwable e) {
      String message = e.getMessage();
      // Any other failure, including parsing and cast errors, is wrapped with its message
      // appended. A null message appears as the text "null".
      throw new CertPathBuildException(decodeString(-944359350 - -(char) -8909, 944228280 + (char) -1911, (int) key) + message, e);
    }
  }
}
