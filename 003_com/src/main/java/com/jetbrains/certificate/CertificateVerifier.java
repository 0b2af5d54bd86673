package com.jetbrains.certificate;

import com.intellij.core.internal.check.StateException;
import com.intellij.ide.pluginloading.SessionHost;
import com.jetbrains.account.api.CertificateStatus;
import com.jetbrains.account.api.SignatureContext;
import com.jetbrains.account.api.security.rsa.keys.model.RsaKeyParams;
import com.jetbrains.codeWithMe.model.ArgPacker;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.CRL;
import java.security.cert.CertPath;
import java.security.cert.CertPathValidatorResult;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.CollectionCertStoreParameters;
import java.security.cert.PKIXBuilderParameters;
import java.security.cert.TrustAnchor;
import java.security.cert.X509CertSelector;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.function.Supplier;

import org.jetbrains.annotations.NotNull;

/**
 * Class responsible for verification of certificates.
 */
public class CertificateVerifier {
  private final SignatureContext provider;

  public CertificateVerifier(SignatureContext provider) {
    this.provider = provider;
  }

  private static String[] strings;

  private static final String[] encryptedStrings;
  private static final String[] decryptedStrings;

  /**
   * Reads a certificate from the bytes held by this verifier.
   */
  @NotNull
  protected Object readCertificate(long key) throws Exception {
    try {
      Object[] factoryArgs = ArgPacker.packArgs(decryptString(-918276420 - -26482, 918276420 - 19012, (int) key));
      Method factoryMethod = ArgPacker.resolveMethod(8601949714554375699L, key);
      Object factory;
      try {
        factory = factoryMethod.invoke(null, factoryArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object source = ArgPacker.resolveField(8602720169511128764L, key).get(this);
      Object[] certificateArgs = ArgPacker.packArgs(new ByteArrayInputStream((byte[]) ArgPacker.resolveField(8462773444117351813L, key).get(source)));
      Method generateMethod = ArgPacker.resolveMethod(8602112857936826609L, key);
      try {
        return (Certificate) generateMethod.invoke(factory, certificateArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Verifies the certificate's path, the signatures along it and its revocation status.
   */
  @NotNull
  public final Object verifyCertificate(long key, byte[] certificateBytes, Collection intermediates, boolean skipCertificateSettings) throws Exception {
    try {
      long anchorKey = key ^ 0x451e53ed7191L;
      long contextKey = key ^ 0x74afbb17f83L;
      long paramsKey = key ^ 0x556ed8fd50f0L;
      int paramsTag = (int) (paramsKey >>> 56);
      long paramsId = paramsKey << 8 >>> 8;
      long verifyKey = key ^ 0x575935bd06caL;
      long statusKey = key ^ 0x7eb0c3f0d2f8L;
      Object[] factoryArgs = ArgPacker.packArgs(decryptString(-1700108970 - 30104, -1700108970 + -(char) -13443, (int) key));
      Method factoryMethod = ArgPacker.resolveMethod(500188381836492674L, key);
      CertificateFactory factory;
      try {
        factory = (CertificateFactory) factoryMethod.invoke(null, factoryArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object source = ArgPacker.resolveField(500538874957791021L, key).get(this);
      Object[] crlArgs = ArgPacker.packArgs(new ByteArrayInputStream((byte[]) ArgPacker.resolveField(351889138332629188L, key).get(source)));
      Method crlMethod = ArgPacker.resolveMethod(500304125179466063L, key);
      Collection crls;
      try {
        crls = (Collection) crlMethod.invoke(factory, crlArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] certificateArgs = ArgPacker.packArgs(new ByteArrayInputStream(certificateBytes));
      Method generateMethod = ArgPacker.resolveMethod(500353722116235616L, key);
      Object generated;
      try {
        generated = generateMethod.invoke(factory, certificateArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      X509Certificate certificate = (X509Certificate) generated;
      Set certificates = new HashSet<>();
      String[] flags = getStrings();
      certificates.add(certificate);
      boolean verified = false;
      int failureCode = 0;
      try {
        Object[] anchorArgs = ArgPacker.packArgs(anchorKey);
        Method anchorMethod = ArgPacker.resolveMethod(500618491919631366L, key);
        Object anchor;
        try {
          anchor = anchorMethod.invoke(this, anchorArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        X509Certificate trustAnchor = (X509Certificate) anchor;
        X509CertSelector selector = new X509CertSelector();
        Object[] selectorArgs = ArgPacker.packArgs(certificate);
        Method selectorMethod = ArgPacker.resolveMethod(500445015397269999L, key);
        try {
          selectorMethod.invoke(selector, selectorArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        PKIXBuilderParameters params = new PKIXBuilderParameters(Collections.singleton(new TrustAnchor(trustAnchor,
          null)), selector);
        settings: {
          PKIXBuilderParameters target;
          Object value;
          applyValue: {
            readValue: {
              Exception setupFailure;
              try {
                target = params;
                value = flags;
                if (key <= 0L) {
                  break applyValue;
                }
                if (value != null) {
                  break readValue;
                }
                try {
                  Object[] disableArgs = ArgPacker.packArgs(false);
                  Method disableMethod = ArgPacker.resolveMethod(499937195826936351L, key);
                  try {
                    disableMethod.invoke(target, disableArgs);
                  } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                  }
                  if (!skipCertificateSettings) {
                    target = params;
                    break readValue;
                  }
                  break settings;
                } catch (Exception ex) {
                  setupFailure = ex;
                }
              } catch (Exception ex) {
                try {
                  throw passThrough(ex);
                } catch (Exception inner) {
                  setupFailure = inner;
                }
              }
              throw passThrough(setupFailure);
            }
            Object[] readArgs = ArgPacker.emptyArgs();
            Method readMethod = ArgPacker.resolveMethod(499985542869583194L, key);
            try {
              value = readMethod.invoke(certificate, readArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          }
          Object[] applyArgs = ArgPacker.packArgs(value);
          Method applyMethod = ArgPacker.resolveMethod(500079630899389986L, key);
          try {
            applyMethod.invoke(target, applyArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        Iterator candidates = intermediates.iterator();
        building: while (true) {
          Object builder;
          buildPath: {
            storeReady: {
              if (candidates.hasNext()) {
                byte[] candidateBytes = (byte[]) candidates.next();
                do {
                  try {
                    Object[] candidateArgs = ArgPacker.packArgs(new ByteArrayInputStream(candidateBytes));
                    Method candidateMethod = ArgPacker.resolveMethod(500353722116235616L, key);
                    Certificate candidate;
                    try {
                      candidate = (Certificate) candidateMethod.invoke(factory, candidateArgs);
                    } catch (InvocationTargetException e) {
                      throw e.getTargetException();
                    }
                    certificates.add(candidate);
                    builder = flags;
                    if (key < 0L) {
                      break buildPath;
                    }
                    if (builder != null) {
                      break storeReady;
                    }
                    if (flags == null) {
                      continue building;
                    }
                  } catch (Exception ex) {
                    throw passThrough(ex);
                  }
                } while (key <= 0L);
              }
              Object[] storeArgs = ArgPacker.packArgs(decryptString(-1700108970 - 30105, -1700108970 + -(char) -19415, (int) key),
                new CollectionCertStoreParameters(certificates));
              Method storeMethod = ArgPacker.resolveMethod(500682462691926913L, key);
              Object store;
              try {
                store = storeMethod.invoke(null, storeArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              Object[] addStoreArgs = ArgPacker.packArgs(store);
              Method addStoreMethod = ArgPacker.resolveMethod(500115073475285925L, key);
              try {
                addStoreMethod.invoke(params, addStoreArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
            }
            Object[] builderArgs = ArgPacker.packArgs(decryptString(-1700108970 - 30106, 1700108970 + 31660, (int) key));
            Method builderMethod = ArgPacker.resolveMethod(501309010058442574L, key);
            try {
              builder = builderMethod.invoke(null, builderArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          }
          Object[] buildArgs = ArgPacker.packArgs(params);
          Method buildMethod = ArgPacker.resolveMethod(500784288443820980L, key);
          Object built;
          try {
            built = buildMethod.invoke(builder, buildArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          Object[] pathArgs = ArgPacker.emptyArgs();
          Method pathMethod = ArgPacker.resolveMethod(500845293122440041L, key);
          CertPath path;
          try {
            path = (CertPath) pathMethod.invoke(built, pathArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          Exception failure;
          validate: {
            boolean valid;
            try {
              Object validator = path;
              if (key >= 0L) {
                if (validator == null) {
                  break;
                }
                try {
                  Object[] validatorArgs = ArgPacker.packArgs(decryptString(-1700108970 - 30107, -1700108970 - 32530, (int) key));
                  Method validatorMethod = ArgPacker.resolveMethod(501415236047810982L, key);
                  try {
                    validator = validatorMethod.invoke(null, validatorArgs);
                  } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                  }
                } catch (Exception ex) {
                  failure = ex;
                  break validate;
                }
              }
              try {
                Object[] validateArgs = ArgPacker.packArgs(path, params);
                Method validateMethod = ArgPacker.resolveMethod(500901282851564094L, key);
                try {
                  valid = (CertPathValidatorResult) validateMethod.invoke(validator, validateArgs) != null;
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
              } catch (Exception ex) {
                failure = ex;
                break validate;
              }
            } catch (Exception ex) {
              try {
                throw passThrough(ex);
              } catch (Exception inner) {
                failure = inner;
                break validate;
              }
            }
            verified = valid;
            Object[] listArgs = ArgPacker.emptyArgs();
            Method listMethod = ArgPacker.resolveMethod(500981590723423533L, key);
            List certificatesInPath;
            try {
              certificatesInPath = (List) listMethod.invoke(path, listArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            List checked;
            try {
              checked = certificatesInPath;
              if (flags == null) {
                if (checked == null) {
                  break;
                }
                checked = certificatesInPath;
              }
            } catch (Exception ex) {
              throw passThrough(ex);
            }
            if (!checked.isEmpty()) {
              List chain = new ArrayList<>(certificatesInPath);
              chain.add(trustAnchor);
              X509Certificate issuer = null;
              Iterator links = chain.iterator();
              String[] loopFlags;
              do {
                if (!links.hasNext()) {
                  break;
                }
                Certificate link = (Certificate) links.next();
                X509Certificate current = (X509Certificate) X509Certificate.class
                  .cast(link);
                linkDone: {
                  X509Certificate keySource;
                  Object[] keyArgs;
                  readKey: {
                    resetArgs: {
                      Exception issuerError;
                      useCurrent: {
                        firstLink: {
                          Exception linkError;
                          try {
                            if (key <= 0L || flags != null) {
                              break;
                            }
                            try {
                              keySource = issuer;
                              keyArgs = flags;
                              if (key > 0L) {
                                if (keyArgs == null) {
                                  if (keySource == null) {
                                    break firstLink;
                                  }
                                  break useCurrent;
                                }
                                break resetArgs;
                              }
                              break readKey;
                            } catch (Exception ex) {
                              linkError = ex;
                            }
                          } catch (Exception ex) {
                            try {
                              throw passThrough(ex);
                            } catch (Exception inner) {
                              linkError = inner;
                            }
                          }
                          throw passThrough(linkError);
                        }
                        issuer = current;
                        try {
                          loopFlags = flags;
                          if (key <= 0L) {
                            continue;
                          }
                          if (loopFlags == null) {
                            break linkDone;
                          }
                        } catch (Exception ex) {
                          issuerError = ex;
                          throw passThrough(issuerError);
                        }
                      }
                      try {
                        keySource = current;
                        break resetArgs;
                      } catch (Exception ex) {
                        issuerError = ex;
                      }
                      throw passThrough(issuerError);
                    }
                    keyArgs = ArgPacker.emptyArgs();
                  }
                  Method keyMethod = ArgPacker.resolveMethod(471209557366026940L, key);
                  PublicKey publicKey;
                  try {
                    publicKey = (PublicKey) keyMethod.invoke(keySource, keyArgs);
                  } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                  }
                  Object[] algorithmArgs = ArgPacker.emptyArgs();
                  Method algorithmMethod = ArgPacker.resolveMethod(501516650526227078L, key);
                  String algorithm;
                  try {
                    algorithm = (String) algorithmMethod.invoke(issuer, algorithmArgs);
                  } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                  }
                  Object[] contextArgs = ArgPacker.packArgs(contextKey, algorithm);
                  Method contextMethod = ArgPacker.resolveMethod(487702630705825870L, key);
                  SignatureContext context;
                  try {
                    context = (SignatureContext) contextMethod.invoke(null, contextArgs);
                  } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                  }
                  signatureCheck: {
                    Object signatureSource;
                    haveSource: {
                      fallback: {
                        boolean matched;
                        customCheck: {
                          Exception customError;
                          rsaFailed: {
                            Exception contextError;
                            try {
                              signatureSource = context;
                              if (key < 0L) {
                                break haveSource;
                              }
                              if (signatureSource == null) {
                                break fallback;
                              }
                              try {
                                matched = publicKey instanceof RSAPublicKey;
                                if (flags == null) {
                                  try {
                                    if (matched) {
                                      byte tag = (byte) paramsTag;
                                      RSAPublicKey modulusKey = (RSAPublicKey) RSAPublicKey.class
                                        .cast(publicKey);
                                      Object[] modulusArgs = ArgPacker.emptyArgs();
                                      Method modulusMethod = ArgPacker.resolveMethod(488375491498021079L, key);
                                      BigInteger modulus;
                                      try {
                                        modulus = (BigInteger) modulusMethod.invoke(modulusKey,
                                          modulusArgs);
                                      } catch (InvocationTargetException e) {
                                        throw e.getTargetException();
                                      }
                                      RSAPublicKey exponentKey = (RSAPublicKey) RSAPublicKey.class
                                        .cast(publicKey);
                                      Object[] exponentArgs = ArgPacker.emptyArgs();
                                      Method exponentMethod = ArgPacker.resolveMethod(488449183040748236L, key);
                                      BigInteger exponent;
                                      try {
                                        exponent = (BigInteger) exponentMethod.invoke(exponentKey,
                                          exponentArgs);
                                      } catch (InvocationTargetException e) {
                                        throw e.getTargetException();
                                      }
                                      RsaKeyParams keyParams = new RsaKeyParams(tag,
                                        paramsId, false, modulus, exponent);
                                      Object[] signedDataArgs = ArgPacker.emptyArgs();
                                      Method signedDataMethod = ArgPacker.resolveMethod(501551784141692192L, key);
                                      byte[] signedData;
                                      try {
                                        signedData = (byte[]) signedDataMethod.invoke(issuer,
                                          signedDataArgs);
                                      } catch (InvocationTargetException e) {
                                        throw e.getTargetException();
                                      }
                                      Object[] signatureBytesArgs = ArgPacker.emptyArgs();
                                      Method signatureBytesMethod = ArgPacker.resolveMethod(501027867567094504L, key);
                                      byte[] signatureBytes;
                                      try {
                                        signatureBytes = (byte[]) signatureBytesMethod.invoke(issuer,
                                          signatureBytesArgs);
                                      } catch (InvocationTargetException e) {
                                        throw e.getTargetException();
                                      }
                                      Object[] verifyArgs = ArgPacker.packArgs(context, keyParams, signedData, verifyKey, signatureBytes);
                                      Method verifyMethod = ArgPacker.resolveMethod(488520967448937650L, key);
                                      try {
                                        matched = (Boolean) verifyMethod.invoke(null, verifyArgs);
                                        break customCheck;
                                      } catch (InvocationTargetException e) {
                                        throw e.getTargetException();
                                      }
                                    }
                                    break fallback;
                                  } catch (Exception ex) {
                                    customError = ex;
                                    break rsaFailed;
                                  }
                                }
                                break customCheck;
                              } catch (Exception ex) {
                                contextError = ex;
                              }
                            } catch (Exception ex) {
                              try {
                                throw passThrough(ex);
                              } catch (Exception inner) {
                                contextError = inner;
                              }
                            }
                            try {
                              throw passThrough(contextError);
                            } catch (Exception ex) {
                              customError = ex;
                            }
                          }
                          throw passThrough(customError);
                        }
                        verified = matched;
                        if (key < 0L || flags == null) {
                          break signatureCheck;
                        }
                      }
                      Object[] instanceArgs = ArgPacker.packArgs(algorithm);
                      Method instanceMethod = ArgPacker.resolveMethod(531000886085913109L, key);
                      try {
                        signatureSource = instanceMethod.invoke(null, instanceArgs);
                      } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                      }
                    }
                    Signature signature = (Signature) signatureSource;
                    Object[] initArgs = ArgPacker.packArgs(publicKey);
                    Method initMethod = ArgPacker.resolveMethod(501144392112218315L, key);
                    try {
                      initMethod.invoke(signature, initArgs);
                    } catch (InvocationTargetException e) {
                      throw e.getTargetException();
                    }
                    Object[] signedDataArgs = ArgPacker.emptyArgs();
                    Method signedDataMethod = ArgPacker.resolveMethod(501551784141692192L, key);
                    byte[] signedData;
                    try {
                      signedData = (byte[]) signedDataMethod.invoke(issuer, signedDataArgs);
                    } catch (InvocationTargetException e) {
                      throw e.getTargetException();
                    }
                    Object[] updateArgs = ArgPacker.packArgs(signedData);
                    Method updateMethod = ArgPacker.resolveMethod(522951693183071040L, key);
                    try {
                      updateMethod.invoke(signature, updateArgs);
                    } catch (InvocationTargetException e) {
                      throw e.getTargetException();
                    }
                    Object[] signatureBytesArgs = ArgPacker.emptyArgs();
                    Method signatureBytesMethod = ArgPacker.resolveMethod(501027867567094504L, key);
                    byte[] signatureBytes;
                    try {
                      signatureBytes = (byte[]) signatureBytesMethod.invoke(issuer, signatureBytesArgs);
                    } catch (InvocationTargetException e) {
                      throw e.getTargetException();
                    }
                    Object[] checkArgs = ArgPacker.packArgs(signatureBytes);
                    Method checkMethod = ArgPacker.resolveMethod(522447956636373435L, key);
                    try {
                      verified = (Boolean) checkMethod.invoke(signature, checkArgs);
                    } catch (InvocationTargetException e) {
                      throw e.getTargetException();
                    }
                  }
                  boolean passed;
                  keyCheck: {
                    keyAccepted: {
                      keyRejected: {
                        Exception rsaError;
                        rsaCheckFailed: {
                          Exception typeError;
                          typeCheckFailed: {
                            Exception flagError;
                            flagCheckFailed: {
                              Exception passError;
                              try {
                                passed = verified;
                                if (flags != null) {
                                  break keyCheck;
                                }
                                try {
                                  if (passed) {
                                    try {
                                      passed = publicKey instanceof RSAPublicKey;
                                      if (flags == null) {
                                        try {
                                          if (passed) {
                                            try {
                                              RSAPublicKey exponentKey = (RSAPublicKey) RSAPublicKey.class
                                                .cast(publicKey);
                                              Object[] exponentArgs = ArgPacker.emptyArgs();
                                              Method exponentMethod = ArgPacker.resolveMethod(488449183040748236L, key);
                                              Object exponentValue;
                                              try {
                                                exponentValue = exponentMethod.invoke(exponentKey, exponentArgs);
                                              } catch (InvocationTargetException e) {
                                                throw e.getTargetException();
                                              }
                                              RSAPublicKey modulusKey = (RSAPublicKey) RSAPublicKey.class
                                                .cast(publicKey);
                                              Object[] modulusArgs = ArgPacker.emptyArgs();
                                              Method modulusMethod = ArgPacker.resolveMethod(488375491498021079L, key);
                                              Object modulusValue;
                                              try {
                                                modulusValue = modulusMethod.invoke(modulusKey, modulusArgs);
                                              } catch (InvocationTargetException e) {
                                                throw e.getTargetException();
                                              }
                                              Object[] testArgs = ArgPacker.packArgs(exponentValue, modulusValue);
                                              Method testMethod = ArgPacker.resolveMethod(501208774401573083L, key);
                                              Supplier test;
                                              try {
                                                test = (Supplier) testMethod.invoke(null,
                                                  testArgs);
                                              } catch (InvocationTargetException e) {
                                                throw e.getTargetException();
                                              }
                                              passed = (Boolean) test.get();
                                              if (flags != null) {
                                                break keyCheck;
                                              }
                                              if (!passed) {
                                                break keyRejected;
                                              }
                                            } catch (Exception ex) {
                                              rsaError = ex;
                                              break rsaCheckFailed;
                                            }
                                          }
                                          break keyAccepted;
                                        } catch (Exception ex) {
                                          typeError = ex;
                                          break typeCheckFailed;
                                        }
                                      }
                                      break keyCheck;
                                    } catch (Exception ex) {
                                      flagError = ex;
                                      break flagCheckFailed;
                                    }
                                  }
                                  break keyAccepted;
                                } catch (Exception ex) {
                                  passError = ex;
                                }
                              } catch (Exception ex) {
                                try {
                                  throw passThrough(ex);
                                } catch (Exception inner) {
                                  passError = inner;
                                }
                              }
                              try {
                                throw passThrough(passError);
                              } catch (Exception ex) {
                                flagError = ex;
                              }
                            }
                            try {
                              throw passThrough(flagError);
                            } catch (Exception ex) {
                              typeError = ex;
                            }
                          }
                          try {
                            throw passThrough(typeError);
                          } catch (Exception ex) {
                            rsaError = ex;
                          }
                        }
                        throw passThrough(rsaError);
                      }
                      verified = false;
                      failureCode = 1;
                    }
                    passed = verified;
                  }
                  if (!passed) {
                    break;
                  }
                  issuer = current;
                }
                loopFlags = flags;
              } while (loopFlags == null);
            }
            break;
          }
          throw passThrough(failure);
        }
      } catch (Exception ex) {
        verified = false;
        failureCode = 2;
      }
      Exception failure;
      crlCheck: {
        try {
          if (key < 0L || !verified) {
            break crlCheck;
          }
        } catch (Exception ex) {
          try {
            throw passThrough(ex);
          } catch (Exception inner) {
            failure = inner;
            throw passThrough(failure);
          }
        }
        Iterator crlIterator = crls.iterator();
        crlLoop: while (true) {
          boolean hasNext = crlIterator.hasNext();
          crlStep: while (true) {
            Object item = null;
            int done;
            if (hasNext) {
              item = crlIterator.next();
              done = 0;
            } else {
              done = 1;
            }
            finish: while (true) {
              if (done != 0) {
                try {
                  Object[] statusArgs = ArgPacker.packArgs(certificate, statusKey);
                  Method statusMethod = ArgPacker.resolveMethod(546608567125311232L, key);
                  try {
                    item = (CertificateStatus) statusMethod.invoke(null, statusArgs);
                  } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                  }
                  if (key >= 0L) {
                    int state = SessionHost.d();
                    if (key >= 0L) {
                      if (state != 0) {
                        return item;
                      }
                      state = 3;
                    }
                    setStrings(new String[state]);
                    return item;
                  }
                } catch (Exception ex) {
                  throw passThrough(ex);
                }
                done = 0;
                continue;
              }
              CRL crl = (CRL) item;
              Iterator certificateIterator = certificates.iterator();
              certificateLoop: while (true) {
                hasNext = certificateIterator.hasNext();
                while (true) {
                  Object entry = null;
                  int exhausted;
                  if (hasNext) {
                    entry = certificateIterator.next();
                    exhausted = 0;
                  } else {
                    exhausted = 1;
                  }
                  while (true) {
                    if (exhausted != 0) {
                      entry = flags;
                      if (key > 0L) {
                        if (entry != null) {
                          done = 1;
                          continue finish;
                        }
                        continue crlLoop;
                      }
                      exhausted = 0;
                      continue;
                    }
                    Object[] revokedArgs = ArgPacker.packArgs((Certificate) entry);
                    Method revokedMethod = ArgPacker.resolveMethod(500467834968949576L, key);
                    try {
                      hasNext = (Boolean) revokedMethod.invoke(crl, revokedArgs);
                    } catch (InvocationTargetException e) {
                      throw e.getTargetException();
                    }
                    if (flags != null) {
                      continue crlStep;
                    }
                    try {
                      if (key < 0L) {
                        break;
                      }
                      if (hasNext) {
                        throw new ValidationException(this, decryptString(-1700108970 - 30110, 1700108970 + 32030, (int) key));
                      }
                    } catch (Exception ex) {
                      throw passThrough(ex);
                    }
                    if (flags == null) {
                      continue certificateLoop;
                    }
                    exhausted = 1;
                  }
                }
              }
            }
          }
        }
      }
      String suffix;
      try {
        suffix = failureCode > 0 ? decryptString(-1700108970 - 30108, -1700108970 + -(char) -24731, (int) key) + failureCode + "" : "";
      } catch (Exception ex) {
        failure = ex;
        throw passThrough(failure);
      }
      throw new PathValidationException(this, decryptString(-1700108970 - 30109, 1700108970 + (char) -7865, (int) key) + suffix);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  private static Supplier<Boolean> createPrimalityTest(BigInteger exponent, BigInteger modulus) {
    return () -> {
      try {
        long key = 40639770195272L;
        long powerKey = key ^ 0x2a9f55dd88bL;
        String[] flags = getStrings();
        Object[] lengthArgs = ArgPacker.emptyArgs();
        Method lengthMethod = ArgPacker.resolveMethod(-707102507322420837L, key);
        int bitCount;
        try {
          bitCount = (Integer) lengthMethod.invoke(modulus, lengthArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        BigInteger candidate = new BigInteger(Math.max(bitCount >> 1, 128), new Random());
        boolean result;
        done: {
          mismatch: {
            compared: {
              StateException failure;
              try {
                Object[] firstArgs = ArgPacker.packArgs(candidate);
                Method firstMethod = ArgPacker.resolveMethod(-711499419428053328L, key);
                Object first;
                try {
                  first = firstMethod.invoke(modulus, firstArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                Object[] secondArgs = ArgPacker.packArgs(modulus);
                Method secondMethod = ArgPacker.resolveMethod(-707445845032918140L, key);
                Object second;
                try {
                  second = secondMethod.invoke(first, secondArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                Object[] compareArgs = ArgPacker.packArgs(second);
                Method compareMethod = ArgPacker.resolveMethod(-707602147596727125L, key);
                try {
                  result = (Boolean) compareMethod.invoke(candidate, compareArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                if (flags != null) {
                  break compared;
                }
                if (!result) {
                  break mismatch;
                }
              } catch (StateException ex) {
                try {
                  throw passThrough(ex);
                } catch (StateException inner) {
                  failure = inner;
                  throw passThrough(failure);
                }
              }
              try {
                Object[] powerArgs = ArgPacker.packArgs(exponent, modulus);
                Method powerMethod = ArgPacker.resolveMethod(-711451538774111134L, key);
                Object actual;
                try {
                  actual = powerMethod.invoke(candidate, powerArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                Object[] expectedArgs = ArgPacker.packArgs(powerKey, candidate, exponent, modulus);
                Method expectedMethod = ArgPacker.resolveMethod(-711402785585878626L, key);
                Object expected;
                try {
                  expected = expectedMethod.invoke(null, expectedArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                Object[] compareArgs = ArgPacker.packArgs(expected);
                Method compareMethod = ArgPacker.resolveMethod(-707602147596727125L, key);
                try {
                  result = (Boolean) compareMethod.invoke(actual, compareArgs);
                  break compared;
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
              } catch (StateException ex) {
                failure = ex;
              }
              throw passThrough(failure);
            }
            try {
              if (flags != null) {
                break done;
              }
              if (result) {
                result = true;
                break done;
              }
            } catch (StateException ex) {
              throw passThrough(ex);
            }
          }
          result = false;
        }
        return result;
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    };
  }

  private static Object modularExponent(long key, BigInteger base, BigInteger power, BigInteger modulus) {
    try {
      String[] flags = getStrings();
      BigInteger result;
      ready: {
        trivial: {
          StateException failure;
          try {
            result = (BigInteger) ArgPacker.resolveField(3361606351504705819L, key).get(null);
            Object[] checkArgs = flags;
            if (key > 0L) {
              if (checkArgs != null) {
                break ready;
              }
              checkArgs = ArgPacker.packArgs(modulus);
            }
            Method checkMethod = ArgPacker.resolveMethod(3361115999036003360L, key);
            boolean matches;
            try {
              matches = (Boolean) checkMethod.invoke(result, checkArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            if (!matches) {
              break trivial;
            }
          } catch (StateException ex) {
            try {
              throw passThrough(ex);
            } catch (StateException inner) {
              failure = inner;
              throw passThrough(failure);
            }
          }
          try {
            return (BigInteger) ArgPacker.resolveField(3361182262014651370L, key).get(null);
          } catch (StateException ex) {
            failure = ex;
          }
          throw passThrough(failure);
        }
        result = (BigInteger) ArgPacker.resolveField(3361606351504705819L, key).get(null);
      }
      BigInteger accumulator = result;
      Object[] reduceArgs = ArgPacker.packArgs(modulus);
      Method reduceMethod = ArgPacker.resolveMethod(3361276768355973903L, key);
      BigInteger square;
      try {
        square = (BigInteger) reduceMethod.invoke(base, reduceArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      while (true) {
        Object[] zeroArgs = ArgPacker.packArgs(ArgPacker.resolveField(3361182262014651370L, key).get(null));
        Method compareMethod = ArgPacker.resolveMethod(3361321320860914336L, key);
        int comparison;
        try {
          comparison = (Integer) compareMethod.invoke(power, zeroArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        int finished;
        if (comparison > 0) {
          finished = 0;
        } else {
          finished = 1;
        }
        while (true) {
          BigInteger current;
          if (finished == 0) {
            int bit;
            bitRead: {
              StateException failure;
              try {
                current = power;
                if (flags != null) {
                  return current;
                }
                bit = 0;
                if (flags != null) {
                  break bitRead;
                }
              } catch (StateException ex) {
                try {
                  throw passThrough(ex);
                } catch (StateException inner) {
                  failure = inner;
                  throw passThrough(failure);
                }
              }
              bitSet: {
                try {
                  Object[] bitArgs = ArgPacker.packArgs(bit);
                  Method testBitMethod = ArgPacker.resolveMethod(3360812338479913689L, key);
                  boolean isSet;
                  try {
                    isSet = (Boolean) testBitMethod.invoke(current, bitArgs);
                  } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                  }
                  if (!isSet) {
                    break bitSet;
                  }
                } catch (StateException ex) {
                  failure = ex;
                  throw passThrough(failure);
                }
                Object[] multiplyArgs = ArgPacker.packArgs(square);
                Method multiplyMethod = ArgPacker.resolveMethod(3360885298143737886L, key);
                Object product;
                try {
                  product = multiplyMethod.invoke(accumulator, multiplyArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                Object[] modArgs = ArgPacker.packArgs(modulus);
                Method modMethod = ArgPacker.resolveMethod(3361276768355973903L, key);
                try {
                  accumulator = (BigInteger) modMethod.invoke(product, modArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
              }
              current = power;
              bit = 1;
            }
            Object[] shiftArgs = ArgPacker.packArgs(bit);
            Method shiftMethod = ArgPacker.resolveMethod(3361009199026037861L, key);
            BigInteger shifted;
            try {
              shifted = (BigInteger) shiftMethod.invoke(current, shiftArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            power = shifted;
            Object[] squareArgs = ArgPacker.packArgs(square);
            Method squareMethod = ArgPacker.resolveMethod(3360885298143737886L, key);
            Object squared;
            try {
              squared = squareMethod.invoke(square, squareArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            Object[] squareModArgs = ArgPacker.packArgs(modulus);
            Method squareModMethod = ArgPacker.resolveMethod(3361276768355973903L, key);
            BigInteger reduced;
            try {
              reduced = (BigInteger) squareModMethod.invoke(squared, squareModArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            square = reduced;
            if (flags != null) {
              finished = 1;
              continue;
            }
            break;
          }
          if (key > 0L) {
            current = accumulator;
            return current;
          }
          finished = 0;
        }
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public static void setStrings(String[] s) {
    CertificateVerifier.strings = s;
  }

  public static String[] getStrings() {
    return strings;
  }

  private static Exception passThrough(Exception exception) {
    return exception;
  }

  /**
   * Decodes the string stored in the given slot and caches the result.
   */
  private static String decryptString(int index, int keyBits, int salt) {
    int slot = (index ^ salt ^ 0xffffea2e) & 0xffff;
    if (CertificateVerifier.decryptedStrings[slot] == null) {
      char[] c = encryptedStrings[slot].toCharArray();
      int shift;
      switch (c[0] & 0xff) {
        case 0:
          shift = 221;
          break;
        case 1:
          shift = 199;
          break;
        case 2:
          shift = 101;
          break;
        case 3:
          shift = 222;
          break;
        case 4:
          shift = 123;
          break;
        case 5:
          shift = 210;
          break;
        case 6:
          shift = 40;
          break;
        case 7:
          shift = 102;
          break;
        case 8:
          shift = 80;
          break;
        case 9:
          shift = 248;
          break;
        case 10:
          shift = 233;
          break;
        case 11:
          shift = 144;
          break;
        case 12:
          shift = 112;
          break;
        case 13:
          shift = 30;
          break;
        case 14:
          shift = 98;
          break;
        case 15:
          shift = 191;
          break;
        case 16:
          shift = 166;
          break;
        case 17:
          shift = 93;
          break;
        case 18:
          shift = 103;
          break;
        case 19:
          shift = 99;
          break;
        case 20:
          shift = 39;
          break;
        case 21:
          shift = 127;
          break;
        case 22:
          shift = 62;
          break;
        case 23:
          shift = 187;
          break;
        case 24:
          shift = 162;
          break;
        case 25:
          shift = 81;
          break;
        case 26:
          shift = 32;
          break;
        case 27:
          shift = 220;
          break;
        case 28:
          shift = 16;
          break;
        case 29:
          shift = 228;
          break;
        case 30:
          shift = 29;
          break;
        case 31:
          shift = 70;
          break;
        case 32:
          shift = 212;
          break;
        case 33:
          shift = 28;
          break;
        case 34:
          shift = 45;
          break;
        case 35:
          shift = 242;
          break;
        case 36:
          shift = 23;
          break;
        case 37:
          shift = 34;
          break;
        case 38:
          shift = 121;
          break;
        case 39:
          shift = 86;
          break;
        case 40:
          shift = 10;
          break;
        case 41:
          shift = 180;
          break;
        case 42:
          shift = 154;
          break;
        case 43:
          shift = 15;
          break;
        case 44:
          shift = 140;
          break;
        case 45:
          shift = 89;
          break;
        case 46:
          shift = 206;
          break;
        case 47:
          shift = 85;
          break;
        case 48:
          shift = 179;
          break;
        case 49:
          shift = 216;
          break;
        case 50:
          shift = 252;
          break;
        case 51:
          shift = 231;
          break;
        case 52:
          shift = 53;
          break;
        case 53:
          shift = 100;
          break;
        case 54:
          shift = 125;
          break;
        case 55:
          shift = 54;
          break;
        case 56:
          shift = 6;
          break;
        case 57:
          shift = 189;
          break;
        case 58:
          shift = 72;
          break;
        case 59:
          shift = 254;
          break;
        case 60:
          shift = 151;
          break;
        case 61:
          shift = 174;
          break;
        case 62:
          shift = 114;
          break;
        case 63:
          shift = 176;
          break;
        case 64:
          shift = 240;
          break;
        case 65:
          shift = 137;
          break;
        case 66:
          shift = 160;
          break;
        case 67:
          shift = 184;
          break;
        case 68:
          shift = 66;
          break;
        case 69:
          shift = 8;
          break;
        case 70:
          shift = 229;
          break;
        case 71:
          shift = 234;
          break;
        case 72:
          shift = 12;
          break;
        case 73:
          shift = 193;
          break;
        case 74:
          shift = 136;
          break;
        case 75:
          shift = 73;
          break;
        case 76:
          shift = 56;
          break;
        case 77:
          shift = 41;
          break;
        case 78:
          shift = 196;
          break;
        case 79:
          shift = 236;
          break;
        case 80:
          shift = 24;
          break;
        case 81:
          shift = 255;
          break;
        case 82:
          shift = 36;
          break;
        case 83:
          shift = 61;
          break;
        case 84:
          shift = 11;
          break;
        case 85:
          shift = 7;
          break;
        case 86:
          shift = 171;
          break;
        case 87:
          shift = 249;
          break;
        case 88:
          shift = 219;
          break;
        case 89:
          shift = 108;
          break;
        case 90:
          shift = 230;
          break;
        case 91:
          shift = 59;
          break;
        case 92:
          shift = 250;
          break;
        case 93:
          shift = 18;
          break;
        case 94:
          shift = 17;
          break;
        case 95:
          shift = 169;
          break;
        case 96:
          shift = 95;
          break;
        case 97:
          shift = 198;
          break;
        case 98:
          shift = 35;
          break;
        case 99:
          shift = 91;
          break;
        case 100:
          shift = 96;
          break;
        case 101:
          shift = 20;
          break;
        case 102:
          shift = 71;
          break;
        case 103:
          shift = 165;
          break;
        case 104:
          shift = 109;
          break;
        case 105:
          shift = 218;
          break;
        case 106:
          shift = 55;
          break;
        case 107:
          shift = 110;
          break;
        case 108:
          shift = 105;
          break;
        case 109:
          shift = 244;
          break;
        case 110:
          shift = 74;
          break;
        case 111:
          shift = 14;
          break;
        case 112:
          shift = 132;
          break;
        case 113:
          shift = 235;
          break;
        case 114:
          shift = 172;
          break;
        case 115:
          shift = 25;
          break;
        case 116:
          shift = 126;
          break;
        case 117:
          shift = 117;
          break;
        case 118:
          shift = 192;
          break;
        case 119:
          shift = 2;
          break;
        case 120:
          shift = 52;
          break;
        case 121:
          shift = 133;
          break;
        case 122:
          shift = 75;
          break;
        case 123:
          shift = 238;
          break;
        case 124:
          shift = 124;
          break;
        case 125:
          shift = 21;
          break;
        case 126:
          shift = 116;
          break;
        case 127:
          shift = 84;
          break;
        case 128:
          shift = 186;
          break;
        case 129:
          shift = 167;
          break;
        case 130:
          shift = 22;
          break;
        case 131:
          shift = 65;
          break;
        case 132:
          shift = 188;
          break;
        case 133:
          shift = 49;
          break;
        case 134:
          shift = 44;
          break;
        case 135:
          shift = 5;
          break;
        case 136:
          shift = 175;
          break;
        case 137:
          shift = 118;
          break;
        case 138:
          shift = 183;
          break;
        case 139:
          shift = 245;
          break;
        case 140:
          shift = 141;
          break;
        case 141:
          shift = 31;
          break;
        case 142:
          shift = 202;
          break;
        case 143:
          shift = 237;
          break;
        case 144:
          shift = 223;
          break;
        case 145:
          shift = 1;
          break;
        case 146:
          shift = 50;
          break;
        case 147:
          shift = 83;
          break;
        case 148:
          shift = 130;
          break;
        case 149:
          shift = 82;
          break;
        case 150:
          shift = 143;
          break;
        case 151:
          shift = 243;
          break;
        case 152:
          shift = 58;
          break;
        case 153:
          shift = 38;
          break;
        case 154:
          shift = 145;
          break;
        case 155:
          shift = 148;
          break;
        case 156:
          shift = 78;
          break;
        case 157:
          shift = 190;
          break;
        case 158:
          shift = 46;
          break;
        case 159:
          shift = 69;
          break;
        case 160:
          shift = 37;
          break;
        case 161:
          shift = 47;
          break;
        case 162:
          shift = 43;
          break;
        case 163:
          shift = 147;
          break;
        case 164:
          shift = 19;
          break;
        case 165:
          shift = 232;
          break;
        case 166:
          shift = 138;
          break;
        case 167:
          shift = 241;
          break;
        case 168:
          shift = 3;
          break;
        case 169:
          shift = 194;
          break;
        case 170:
          shift = 213;
          break;
        case 171:
          shift = 205;
          break;
        case 172:
          shift = 42;
          break;
        case 173:
          shift = 197;
          break;
        case 174:
          shift = 239;
          break;
        case 175:
          shift = 207;
          break;
        case 176:
          shift = 159;
          break;
        case 177:
          shift = 76;
          break;
        case 178:
          shift = 185;
          break;
        case 179:
          shift = 88;
          break;
        case 180:
          shift = 178;
          break;
        case 181:
          shift = 64;
          break;
        case 182:
          shift = 211;
          break;
        case 183:
          shift = 200;
          break;
        case 184:
          shift = 215;
          break;
        case 185:
          shift = 119;
          break;
        case 186:
          shift = 115;
          break;
        case 187:
          shift = 106;
          break;
        case 188:
          shift = 13;
          break;
        case 189:
          shift = 57;
          break;
        case 190:
          shift = 149;
          break;
        case 191:
          shift = 203;
          break;
        case 192:
          shift = 226;
          break;
        case 193:
          shift = 79;
          break;
        case 194:
          shift = 67;
          break;
        case 195:
          shift = 9;
          break;
        case 196:
          shift = 51;
          break;
        case 197:
          shift = 217;
          break;
        case 198:
          shift = 63;
          break;
        case 199:
          shift = 182;
          break;
        case 200:
          shift = 150;
          break;
        case 201:
          shift = 181;
          break;
        case 202:
          shift = 131;
          break;
        case 203:
          shift = 0;
          break;
        case 204:
          shift = 128;
          break;
        case 205:
          shift = 251;
          break;
        case 206:
          shift = 97;
          break;
        case 207:
          shift = 224;
          break;
        case 208:
          shift = 247;
          break;
        case 209:
          shift = 26;
          break;
        case 210:
          shift = 92;
          break;
        case 211:
          shift = 195;
          break;
        case 212:
          shift = 33;
          break;
        case 213:
          shift = 164;
          break;
        case 214:
          shift = 204;
          break;
        case 215:
          shift = 209;
          break;
        case 216:
          shift = 60;
          break;
        case 217:
          shift = 27;
          break;
        case 218:
          shift = 122;
          break;
        case 219:
          shift = 246;
          break;
        case 220:
          shift = 4;
          break;
        case 221:
          shift = 135;
          break;
        case 222:
          shift = 87;
          break;
        case 223:
          shift = 156;
          break;
        case 224:
          shift = 48;
          break;
        case 225:
          shift = 129;
          break;
        case 226:
          shift = 177;
          break;
        case 227:
          shift = 152;
          break;
        case 228:
          shift = 139;
          break;
        case 229:
          shift = 134;
          break;
        case 230:
          shift = 168;
          break;
        case 231:
          shift = 113;
          break;
        case 232:
          shift = 161;
          break;
        case 233:
          shift = 214;
          break;
        case 234:
          shift = 68;
          break;
        case 235:
          shift = 107;
          break;
        case 236:
          shift = 225;
          break;
        case 237:
          shift = 163;
          break;
        case 238:
          shift = 157;
          break;
        case 239:
          shift = 111;
          break;
        case 240:
          shift = 208;
          break;
        case 241:
          shift = 170;
          break;
        case 242:
          shift = 153;
          break;
        case 243:
          shift = 77;
          break;
        case 244:
          shift = 146;
          break;
        case 245:
          shift = 173;
          break;
        case 246:
          shift = 155;
          break;
        case 247:
          shift = 90;
          break;
        case 248:
          shift = 158;
          break;
        case 249:
          shift = 142;
          break;
        case 250:
          shift = 201;
          break;
        case 251:
          shift = 120;
          break;
        case 252:
          shift = 253;
          break;
        case 253:
          shift = 104;
          break;
        case 254:
          shift = 94;
          break;
        default:
          shift = 227;
          break;
      }
      int base = shift;
      int mixed;
      int evenKey = ((mixed = keyBits ^ salt) & 0xff) - base;
      if (evenKey < 0) {
        evenKey += 256;
      }
      int oddKey = ((mixed & 0xffff) >>> 8) - base;
      if (oddKey < 0) {
        oddKey += 256;
      }
      for (int position = 0; position < c.length; position++) {
        int parity = position % 2;
        char current = c[position];
        if (parity == 0) {
          c[position] = (char) (current ^ evenKey);
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ c[position]) & 0xff;
        } else {
          c[position] = (char) (current ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ c[position]) & 0xff;
        }
      }
      CertificateVerifier.decryptedStrings[slot] = new String(c).intern();
    }
    return CertificateVerifier.decryptedStrings[slot];
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  // Decodes the packed string table.
  static {
    String[] decoded = new String[8];
    int count = 0;
    String packed = "";
    int packedLength = ""
      .length();
    char chunkLength = '\u0005';
    setStrings(null);
    int position = -1;
    chunks: while (true) {
      int seed = 104;
      position++;
      String chunk = packed.substring(position, position + chunkLength);
      int nextMode = -1;
      while (true) {
        int mode = nextMode;
        char[] chars = chunk.toCharArray();
        int charCount = chars.length;
        int index = 0;
        int limit = charCount;
        char[] buffer = chars;
        int xorSeed = seed;
        int decoding;
        if (charCount <= 1) {
          decoding = 0;
        } else {
          decoding = 1;
        }
        while (true) {
          if (decoding != 0) {
            if (limit <= index) {
              String value = new String(buffer).intern();
              switch (mode) {
                case 0:
                  decoded[count++] = value;
                  if ((position += chunkLength) < packedLength) {
                    chunkLength = packed.charAt(position);
                    break;
                  }
                  encryptedStrings = decoded;
                  decryptedStrings = new String[8];
                  break chunks;
                default:
                  decoded[count++] = value;
                  if ((position += chunkLength) < packedLength) {
                    chunkLength = packed.charAt(position);
                    continue chunks;
                  }
                  packed = "";
                  packedLength = ""
                    .length();
                  chunkLength = 'P';
                  position = -1;
                  break;
              }
              seed = 66;
              position++;
              chunk = packed.substring(position, position + chunkLength);
              nextMode = 0;
              break;
            }
            decoding = 0;
            continue;
          }
          int currentKey = xorSeed;
          char[] target = buffer;
          int targetIndex = index;
          while (true) {
            char current = target[targetIndex];
            int mix;
            switch (index % 7) {
              case 0:
                mix = 71;
                break;
              case 1:
                mix = 29;
                break;
              case 2:
                mix = 3;
                break;
              case 3:
                mix = 56;
                break;
              case 4:
                mix = 122;
                break;
              case 5:
                mix = 24;
                break;
              default:
                mix = 21;
                break;
            }
            target[targetIndex] = (char) (current ^ (currentKey ^ mix));
            index++;
            if (xorSeed != 0) {
              decoding = 1;
              break;
            }
            currentKey = xorSeed;
            target = buffer;
            targetIndex = xorSeed;
          }
        }
      }
    }
  }
}
