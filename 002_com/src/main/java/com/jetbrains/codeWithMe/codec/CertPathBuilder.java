/*
 * Checks a peer's certificate chain against a fixed set of trust roots and a fixed CRL blob, and
 * either returns the leaf with the path built for it or throws CertPathBuildException.
 * buildCertPath parses everything on each call, feeds the leaf and supplied peers to a PKIX
 * builder through an in-memory CertStore, and re-validates the result with a PKIX validator. It
 * can then require a CA certificate with a specific common name in the path, and it rejects any
 * stored certificate revoked by a configured CRL. Every message and algorithm name is fetched
 * through decodeString, which fills decodedCache lazily from encodedStrings.
 */
package com.jetbrains.codeWithMe.codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.Provider;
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
import org.bouncycastle.jce.provider.BouncyCastleProvider;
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

  /**
   * Encoded entries, addressed by the index decodeString computes from its first and third
   * arguments.
   */
  private static final String[] encodedStrings;
  /**
   * Parallel to encodedStrings: a slot holds the decoded text once decodeString has produced it,
   * and null before that.
   */
  private static final String[] decodedCache;

  /**
   * Shared by the store, builder and validator, which are built straight from their SPI classes,
   * so nothing has to be registered as a JCA provider.
   */
  private static final Provider PROVIDER = new BouncyCastleProvider();

  /**
   * Iterated and parsed again on every buildCertPath call, so the iterable must be re-iterable.
   */
  private final Iterable<byte[]> encodedTrustRoots;

  static {
    encodedStrings = new String[0];
    decodedCache = new String[0];
    title = null;
  }

  /**
   * Stores the arguments as given; nothing is parsed here, so malformed CRL or root bytes only
   * surface later as a CertPathBuildException from buildCertPath.
   */
  public CertPathBuilder(byte[] encodedCrl, Iterable<byte[]> encodedTrustRoots, boolean policyRequired) {
    this.encodedCrl = encodedCrl;
    this.encodedTrustRoots = encodedTrustRoots;
    this.policyRequired = policyRequired;
  }

  /**
   * When isCertTrusted is false, validity is judged as of the leaf's notBefore; when true, it is
   * judged against the current time, with explicit start and end checks. Any failure, including a
   * parse error, ClassCastException or builder exception, leaves as CertPathBuildException.
   */
  @NotNull
  public final ValidatedPath buildCertPath(byte[] encodedLeaf, Collection<byte[]> encodedPeerChain, boolean isCertTrusted) throws CertPathBuildException {
    // Only the low 32 bits reach decodeString, as the third argument of every call in this method.
    long key = 95609322674910L;
    try {
      CertificateFactory certificateFactory = CertificateFactory.getInstance(decodeString(-944359350 - -(char) -8927, -944228280 + -(char) -6993, (int) key));
      // All CRLs in the blob are parsed up front, so a malformed CRL aborts the build even when
      // the chain itself is fine.
      Collection<? extends CRL> crls = certificateFactory.generateCRLs(new ByteArrayInputStream(encodedCrl));

      // A certificate that is not X509 fails this cast, and the Throwable handler below wraps the
      // failure.
      X509Certificate leaf = (X509Certificate) certificateFactory.generateCertificate(new ByteArrayInputStream(encodedLeaf));

      // Certificate equality compares encodings, so a root listed twice collapses to one entry;
      // this set is reused below to filter peers.
      Set<X509Certificate> trustRootCerts = new HashSet<>();
      for (byte[] cert : encodedTrustRoots) {
        trustRootCerts.add((X509Certificate) certificateFactory.generateCertificate(new ByteArrayInputStream(cert)));
      }

      // The selector matches only this exact certificate, so a built path must end at the leaf.
      X509CertSelector targetConstraints = new X509CertSelector();
      targetConstraints.setCertificate(leaf);

      // Anchors carry no name constraints. An empty root set makes PKIXBuilderParameters throw,
      // which ends up wrapped.
      Set<TrustAnchor> trustAnchors = trustRootCerts
        .stream()
        .map(c -> new TrustAnchor(c, null))
        .collect(Collectors.toSet());

      PKIXBuilderParameters builderParams = new PKIXBuilderParameters(trustAnchors, targetConstraints);

      // Revocation is checked below against the configured CRLs
      builderParams.setRevocationEnabled(false);

      if (!isCertTrusted) {
        // Validate the path as of the leaf's start date
        builderParams.setDate(leaf.getNotBefore());
      } else {
        // Check the leaf's validity period against the current date
        Date certDate = new Date();
        // The start is inclusive: a leaf whose notBefore lies one millisecond ahead of now is
        // rejected, while one equal to now passes.
        Date leafStartDate = leaf.getNotBefore();
        if (leafStartDate != null) {
          if (certDate.before(leafStartDate)) {
            throw new CertPathBuildException(decodeString(-944359350 - -(char) -8928, -944228280 + -(char) -16778, (int) key));
          }
        }
        // The end is exclusive: if notAfter equals the current time, before() is false and the
        // leaf is rejected. In this branch the builder's date stays unset, so path checks also use
        // the current time.
        Date leafEndDate = leaf.getNotAfter();
        if (leafEndDate != null) {
          if (!certDate.before(leafEndDate)) {
            throw new CertPathBuildException(decodeString(-944359350 - -(char) -8933, 944228280 + (char) -9673, (int) key));
          }
        }
      }

      Set<Certificate> certificateSet;

      // With no peers, the store holds only the leaf, so a path can be found only if the leaf is
      // issued directly by a trust root.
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

      // The anonymous subclass is needed because the CertStore constructor is protected. The type
      // string is only a label here, since the SPI instance is supplied directly.
      CertStore server = new CertStore(certStoreSpi, PROVIDER, decodeString(-944359350 - -(char) -8934, -944359350 - -(char) -9533, (int) key), params) {
      };
      builderParams.addCertStore(server);

      PKIXCertPathBuilderSpi certPathSpi = new PKIXCertPathBuilderSpi();
      // Same pattern as the store: the protected constructor is reached through an empty subclass
      // wrapping BouncyCastle's PKIX builder SPI.
      java.security.cert.CertPathBuilder certPathBuilder = new java.security.cert.CertPathBuilder(certPathSpi, PROVIDER, decodeString(-944359350 - -(char) -8931, -944228280 + -(char) -7123, (int) key)) {
      };

      PKIXCertPathValidatorSpi certPathValidatorSpi = new PKIXCertPathValidatorSpi();
      CertPathValidator certPathValidator = new CertPathValidator(certPathValidatorSpi, PROVIDER, decodeString(-944359350 - -(char) -8932, -944359350 - -(char) -2947, (int) key)) {
      };

      // If no path from an anchor to the leaf exists, build throws. Its message is appended to the
      // generic prefix in the Throwable handler.
      CertPathBuilderResult certPathBuilderResult = certPathBuilder.build(builderParams);
      CertPath certPath = certPathBuilderResult.getCertPath();

      if (certPath != null) {
        // The built path is validated again with the same parameters, so the same date and
        // disabled revocation apply; a validation failure throws and is wrapped like a build
        // failure.
        CertPathValidatorResult certPathValidatorResult = certPathValidator.validate(certPath, builderParams);
        if (certPathValidatorResult != null) {
          // When set, the loop below scans every certificate of the built path and does not stop
          // at the first match.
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
              // getBasicConstraints returns -1 for a non-CA certificate, so a certificate counts
              // only if it both allows certificate signing and is marked as a CA.
              int pathLength = cert.getBasicConstraints();
              if (!isCA || pathLength < 0) {
                continue;
              }

              // The subject is re-parsed from its DER encoding so its CN attributes can be read
              // individually, including multi-valued RDNs.
              X500Name x500name = X500Name.getInstance(ASN1Primitive.fromByteArray(cert.getSubjectX500Principal().getEncoded()));
              RDN[] nameRdns = x500name.getRDNs(BCStyle.CN);
              for (RDN nameRdn : nameRdns) {
                AttributeTypeAndValue[] attributeTypeAndValues = nameRdn.getTypesAndValues();
                for (AttributeTypeAndValue attributeTypeAndValue : attributeTypeAndValues) {
                  ASN1Encodable value = attributeTypeAndValue.getValue();
                  // Non-string CN values are skipped. The comparison is exact and case-sensitive
                  // against the table entry.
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
            // The store set is checked rather than the built path. It holds the leaf and every
            // supplied peer that is not a trust root, even one the path does not use. A CRL that
            // does not apply to a certificate's type simply reports it as not revoked.
            for (Certificate certificate : certificateSet) {
              if (crl.isRevoked(certificate)) {
                throw new CertPathBuildException(decodeString(-944359350 - -(char) -8936, -944228280 + -(char) -5005, (int) key));
              }
            }
          }
          // Reached only after the path passed validation, the optional CA check and the
          // revocation check.
          return new ValidatedPath(leaf, certPath);
        }
      }
      // Reached when the builder returns no path or the validator returns no result.
      throw new CertPathBuildException(decodeString(-944359350 - -(char) -8937, 944359350 - (char) -6784, (int) key));
    } catch (CertPathBuildException c) {
      // Rethrown unchanged so the Throwable handler below does not wrap it and prefix its message
      // a second time.
      throw c;
    } catch (Throwable e) {
      String message = e.getMessage();
      // A cause without a message is appended as the text null, since string concatenation
      // converts a null reference that way.
      throw new CertPathBuildException(decodeString(-944359350 - -(char) -8909, 944228280 + (char) -1911, (int) key) + message, e);
    }
  }

  /**
   * Concatenates the given byte chunks and appends a fixed encoded suffix.
   */
  private static byte[] joinBytes(Collection<byte[]> collection) {
    // Chunks are written in iteration order with no separators, and the table suffix is appended
    // once at the end.
    try {
      ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

      for (byte[] bytes : collection) {
        outputStream.write(bytes);
      }

      outputStream.write(decodeString(-960612030 - -23731, -960612030 - -(char) -19659, (int) 124523026225751L).getBytes(StandardCharsets.UTF_8));

      return outputStream.toByteArray();
    }
    catch (IOException e) {
      // write(byte[]) is inherited from OutputStream and declares IOException, so the catch is
      // needed to compile; here it is rethrown unchecked.
      throw new RuntimeException(e);
    }
  }

  /**
   * Returns its argument unchanged.
   */
  private static Exception asException(Exception e) {
    return e;
  }

  /**
   * Decodes an entry of the encoded string table and caches the result.
   */
  private static String decodeString(int first, int second, int third) {
    // Only the low 16 bits of first, third and a fixed mask select the slot, so indexes range from
    // 0 to 65535.
    int index = (first ^ third ^ 0xfb3) & 0xffff;
    // A decoded entry is reused from the cache, so each slot is decoded at most once; concurrent
    // callers may both decode and store the same value.
    if (decodedCache[index] != null) {
      return decodedCache[index];
    }

    // The entry must have at least one character, since its first character picks the seed.
    char[] chars = encodedStrings[index].toCharArray();

    // The low byte of the first character selects a seed from this fixed table; cases cover 0 to
    // 254, and the default covers 255.
    int seed = switch (chars[0] & 255) {
      case 0 -> 5;
      case 1 -> 196;
      case 2 -> 147;
      case 3 -> 102;
      case 4 -> 157;
      case 5 -> 186;
      case 6 -> 220;
      case 7 -> 7;
      case 8 -> 168;
      case 9 -> 151;
      case 10 -> 1;
      case 11 -> 19;
      case 12 -> 233;
      case 13 -> 41;
      case 14 -> 70;
      case 15 -> 164;
      case 16 -> 120;
      case 17 -> 60;
      case 18 -> 92;
      case 19 -> 193;
      case 20 -> 249;
      case 21 -> 94;
      case 22 -> 32;
      case 23 -> 109;
      case 24 -> 212;
      case 25 -> 219;
      case 26 -> 180;
      case 27 -> 185;
      case 28 -> 207;
      case 29 -> 6;
      case 30 -> 204;
      case 31 -> 69;
      case 32 -> 51;
      case 33 -> 138;
      case 34 -> 211;
      case 35 -> 39;
      case 36 -> 88;
      case 37 -> 14;
      case 38 -> 104;
      case 39 -> 117;
      case 40 -> 29;
      case 41 -> 16;
      case 42 -> 213;
      case 43 -> 59;
      case 44 -> 42;
      case 45 -> 242;
      case 46 -> 73;
      case 47 -> 79;
      case 48 -> 167;
      case 49 -> 54;
      case 50 -> 194;
      case 51 -> 216;
      case 52 -> 75;
      case 53 -> 57;
      case 54 -> 123;
      case 55 -> 89;
      case 56 -> 165;
      case 57 -> 140;
      case 58 -> 43;
      case 59 -> 35;
      case 60 -> 234;
      case 61 -> 126;
      case 62 -> 206;
      case 63 -> 191;
      case 64 -> 8;
      case 65 -> 46;
      case 66 -> 121;
      case 67 -> 28;
      case 68 -> 187;
      case 69 -> 58;
      case 70 -> 175;
      case 71 -> 45;
      case 72 -> 143;
      case 73 -> 52;
      case 74 -> 160;
      case 75 -> 183;
      case 76 -> 197;
      case 77 -> 152;
      case 78 -> 26;
      case 79 -> 72;
      case 80 -> 101;
      case 81 -> 64;
      case 82 -> 248;
      case 83 -> 87;
      case 84 -> 240;
      case 85 -> 192;
      case 86 -> 103;
      case 87 -> 156;
      case 88 -> 22;
      case 89 -> 230;
      case 90 -> 135;
      case 91 -> 18;
      case 92 -> 78;
      case 93 -> 9;
      case 94 -> 141;
      case 95 -> 209;
      case 96 -> 170;
      case 97 -> 205;
      case 98 -> 98;
      case 99 -> 112;
      case 100 -> 130;
      case 101 -> 237;
      case 102 -> 77;
      case 103 -> 144;
      case 104 -> 161;
      case 105 -> 50;
      case 106 -> 221;
      case 107 -> 124;
      case 108 -> 84;
      case 109 -> 99;
      case 110 -> 81;
      case 111 -> 189;
      case 112 -> 106;
      case 113 -> 12;
      case 114 -> 136;
      case 115 -> 181;
      case 116 -> 36;
      case 117 -> 132;
      case 118 -> 195;
      case 119 -> 96;
      case 120 -> 173;
      case 121 -> 47;
      case 122 -> 250;
      case 123 -> 71;
      case 124 -> 236;
      case 125 -> 105;
      case 126 -> 198;
      case 127 -> 37;
      case 128 -> 253;
      case 129 -> 149;
      case 130 -> 163;
      case 131 -> 40;
      case 132 -> 203;
      case 133 -> 13;
      case 134 -> 134;
      case 135 -> 108;
      case 136 -> 155;
      case 137 -> 182;
      case 138 -> 44;
      case 139 -> 146;
      case 140 -> 223;
      case 141 -> 178;
      case 142 -> 217;
      case 143 -> 254;
      case 144 -> 243;
      case 145 -> 214;
      case 146 -> 74;
      case 147 -> 232;
      case 148 -> 97;
      case 149 -> 33;
      case 150 -> 226;
      case 151 -> 10;
      case 152 -> 55;
      case 153 -> 215;
      case 154 -> 174;
      case 155 -> 86;
      case 156 -> 122;
      case 157 -> 158;
      case 158 -> 31;
      case 159 -> 188;
      case 160 -> 118;
      case 161 -> 27;
      case 162 -> 48;
      case 163 -> 246;
      case 164 -> 20;
      case 165 -> 49;
      case 166 -> 76;
      case 167 -> 150;
      case 168 -> 65;
      case 169 -> 201;
      case 170 -> 111;
      case 171 -> 177;
      case 172 -> 127;
      case 173 -> 241;
      case 174 -> 159;
      case 175 -> 114;
      case 176 -> 128;
      case 177 -> 184;
      case 178 -> 85;
      case 179 -> 227;
      case 180 -> 145;
      case 181 -> 228;
      case 182 -> 25;
      case 183 -> 251;
      case 184 -> 53;
      case 185 -> 199;
      case 186 -> 11;
      case 187 -> 231;
      case 188 -> 107;
      case 189 -> 125;
      case 190 -> 15;
      case 191 -> 202;
      case 192 -> 80;
      case 193 -> 137;
      case 194 -> 222;
      case 195 -> 17;
      case 196 -> 21;
      case 197 -> 139;
      case 198 -> 24;
      case 199 -> 245;
      case 200 -> 162;
      case 201 -> 91;
      case 202 -> 169;
      case 203 -> 208;
      case 204 -> 100;
      case 205 -> 61;
      case 206 -> 154;
      case 207 -> 34;
      case 208 -> 115;
      case 209 -> 239;
      case 210 -> 83;
      case 211 -> 133;
      case 212 -> 68;
      case 213 -> 166;
      case 214 -> 63;
      case 215 -> 62;
      case 216 -> 116;
      case 217 -> 30;
      case 218 -> 200;
      case 219 -> 235;
      case 220 -> 3;
      case 221 -> 95;
      case 222 -> 66;
      case 223 -> 210;
      case 224 -> 2;
      case 225 -> 23;
      case 226 -> 252;
      case 227 -> 153;
      case 228 -> 82;
      case 229 -> 247;
      case 230 -> 225;
      case 231 -> 67;
      case 232 -> 244;
      case 233 -> 179;
      case 234 -> 255;
      case 235 -> 190;
      case 236 -> 131;
      case 237 -> 148;
      case 238 -> 38;
      case 239 -> 90;
      case 240 -> 0;
      case 241 -> 119;
      case 242 -> 113;
      case 243 -> 224;
      case 244 -> 229;
      case 245 -> 172;
      case 246 -> 238;
      case 247 -> 176;
      case 248 -> 93;
      case 249 -> 129;
      case 250 -> 56;
      case 251 -> 171;
      case 252 -> 218;
      case 253 -> 4;
      case 254 -> 142;
      default -> 110;
    };

    // Key bytes are taken from second XOR third and wrapped into 0 to 255. For example, a low byte
    // of 10 with seed 30 gives -20, which becomes 236.
    int evenKey = ((second ^ third) & 255) - seed;
    if (evenKey < 0) {
      evenKey += 256;
    }

    // The odd-position key comes from bits 8 to 15 of the same XOR and wraps the same way.
    int oddKey = (((second ^ third) & 65535) >>> 8) - seed;
    if (oddKey < 0) {
      oddKey += 256;
    }

    // Even and odd positions keep separate running keys. After each character is XORed, its key is
    // rotated right by 3 within 8 bits and XORed with the decoded character: 236 rotates to 157
    // before that XOR. Each output therefore depends on the earlier decoded characters in its
    // lane, including the first one.
    for (int pos = 0; pos < chars.length; pos++) {
      if (pos % 2 == 0) {
        chars[pos] = (char)(chars[pos] ^ evenKey);
        evenKey = (((evenKey >>> 3) | (evenKey << 5)) ^ chars[pos]) & 255;
      }
      else {
        chars[pos] = (char)(chars[pos] ^ oddKey);
        oddKey = (((oddKey >>> 3) | (oddKey << 5)) ^ chars[pos]) & 255;
      }
    }

    // Interning makes equal decoded texts share one instance. The cache slot is written before
    // returning, so later calls skip decoding.
    decodedCache[index] = new String(chars).intern();

    return decodedCache[index];
  }

  /**
   * Through generic erasure, the unchecked cast lets any Throwable, checked or not, be thrown
   * without a throws clause. The RuntimeException return type only lets callers write throw
   * rethrow$(e); the method never returns normally.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
