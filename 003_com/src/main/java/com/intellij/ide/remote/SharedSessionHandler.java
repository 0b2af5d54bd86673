package com.intellij.ide.remote;

import com.intellij.icons.AllIcons;
import com.intellij.ide.pluginloading.ItemKey;
import com.intellij.ide.pluginloading.SessionHost;
import com.intellij.ide.bootstrap.ProviderRegistry;
import com.intellij.ide.bootstrap.ComponentFactory;
import com.intellij.ide.bootstrap.ServiceProvider;
import com.intellij.ide.remote.Condition;
import com.intellij.ide.consent.ConfigStore;
import com.intellij.openapi.util.Pair;
import com.jetbrains.codeWithMe.model.ArgPacker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("unchecked")
final class SharedSessionHandler extends BaseRemoteAction implements Holder {
	//region Constants
	@NotNull
	private static final SessionFlags<@NotNull Boolean> READ_ONLY_FLAG;
	@NotNull
	private static final SessionFlags<@NotNull Boolean> WRITE_FLAG;
	private static final String[] encodedStrings;
	private static final String[] decodedStrings;
	//endregion

	//region Fields
	@Nullable
	private BindingContract model;
	//endregion

	//region Constructors
	SharedSessionHandler(@NotNull SessionHost host, @NotNull byte seed, @NotNull ItemKey itemKey, @NotNull ProviderRegistry target, @NotNull ConfigStore configStore, long key, @NotNull ComponentFactory factory) {
		super(host, itemKey, target, ((long)seed << 56 | key << 8 >>> 8) ^ 0x1a6fe3b66f0bL, configStore, factory);
		// The seed byte and the low 56 bits of the key are packed into one call key
		long packed = (long)seed << 56 | key << 8 >>> 8;
		long initKey = packed ^ 0x5bafed48885dL;
		try {
			Object[] initArgs = ArgPacker.packArgs((byte)(int)(initKey >>> 56), initKey << 8 >>> 8);
			Method initMethod = ArgPacker.resolveMethod(2120030848507051579L, packed);
			try {
				initMethod.invoke(this, initArgs);
				return;
			}
			catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
		}
		catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	//endregion

	//region Private Methods
	private void initSession(byte seed, long key) {
		try {
			long packed = (long)seed << 56 | key << 8 >>> 8;
			long setterKey = packed ^ 0x505b52eb6089L;
			int setterSeed = (int)(setterKey >>> 56);
			long setterBits = setterKey << 8 >>> 8;
			long serviceKey = packed ^ 0x727a0284cf5eL;
			int serviceSeed = (int)(serviceKey >>> 56);
			long serviceBits = serviceKey << 8 >>> 8;
			long messageKey = packed ^ 0x1a069016ccb7L;
			int messageSeed = (int)(messageKey >>> 56);
			long messageBits = messageKey << 8 >>> 8;
			long linkKey = packed ^ 0x68d2a3efdc9L;
			long filterKey = packed ^ 0x55ffa30444d3L;
			long stateFilterKey = packed ^ 0x72f83b808c3eL;
			long listenerKey = packed ^ 0x531f7295fc8aL;
			int listenerSeed = (int)(listenerKey >>> 56);
			long listenerBits = listenerKey << 8 >>> 8;
			long pairKey = packed ^ 0x26c2b8eaaf15L;
			Object[] callArgs;
			Method target;

			callArgs = ArgPacker.packArgs(ArgPacker.resolveField(-7747033401843742070L, packed).get(null), (byte)setterSeed, setterBits, Boolean.valueOf(false));
			target = ArgPacker.resolveMethod(-7715983592700594060L, packed);
			try {
				target.invoke(this, callArgs);
			}
			catch (InvocationTargetException e) {
				throw e.getTargetException();
			}

			callArgs = ArgPacker.packArgs(ArgPacker.resolveField(-7696437223631144559L, packed).get(null), (byte)setterSeed, setterBits, Boolean.valueOf(false));
			target = ArgPacker.resolveMethod(-7715983592700594060L, packed);
			try {
				target.invoke(this, callArgs);
			}
			catch (InvocationTargetException e) {
				throw e.getTargetException();
			}

			callArgs = ArgPacker.packArgs(ArgPacker.resolveField(-7696447466317449674L, packed).get(null), (byte)setterSeed, setterBits, Boolean.valueOf(false));
			target = ArgPacker.resolveMethod(-7715983592700594060L, packed);
			try {
				target.invoke(this, callArgs);
			}
			catch (InvocationTargetException e) {
				throw e.getTargetException();
			}

			Object defaultFlag = ArgPacker.resolveField(-7746520626990253218L, packed).get(null);
			callArgs = ArgPacker.emptyArgs();
			target = ArgPacker.resolveMethod(-7557692070674889204L, packed);
			Object defaultValue;
			try {
				defaultValue = target.invoke(null, callArgs);
			}
			catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			callArgs = ArgPacker.packArgs(defaultFlag, (byte)setterSeed, setterBits, defaultValue);
			target = ArgPacker.resolveMethod(-7715983592700594060L, packed);
			try {
				target.invoke(this, callArgs);
			}
			catch (InvocationTargetException e) {
				throw e.getTargetException();
			}

			Object services = ArgPacker.resolveField(-7733982003824478001L, packed).get(this);
			callArgs = ArgPacker.packArgs((byte)serviceSeed, serviceBits);
			target = ArgPacker.resolveMethod(-7693236372231297250L, packed);
			Object serviceList;
			try {
				serviceList = target.invoke(services, callArgs);
			}
			catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			callArgs = ArgPacker.packArgs(serviceList);
			target = ArgPacker.resolveMethod(-7742277280722311999L, packed);
			Object serviceStream;
			try {
				serviceStream = target.invoke(null, callArgs);
			}
			catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			callArgs = ArgPacker.packArgs((Function<ServiceProvider, String>)ServiceProvider::getName);
			target = ArgPacker.resolveMethod(-7742344693255412339L, packed);
			Object serviceNames;
			try {
				serviceNames = target.invoke(serviceStream, callArgs);
			}
			catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			callArgs = ArgPacker.packArgs("");
			target = ArgPacker.resolveMethod(-7653838184200070076L, packed);
			Object joinedNames;
			try {
				joinedNames = target.invoke(serviceNames, callArgs);
			}
			catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			String names = (String)joinedNames;

			Object linkFlag = ArgPacker.resolveField(-7747136864072758081L, packed).get(null);
			callArgs = ArgPacker.packArgs((byte)messageSeed, decodeString(-260829300 + -(char)-31917, 260829300 + 21382, (int)packed), messageBits, new Object[0]);
			target = ArgPacker.resolveMethod(-7512168084971271753L, packed);
			String linkText;
			try {
				linkText = (String)target.invoke(null, callArgs);
			}
			catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			callArgs = ArgPacker.packArgs(linkFlag, (byte)setterSeed, setterBits, new LinkItem(linkText, AllIcons.Ide.External_link_arrow, linkKey, names));
			target = ArgPacker.resolveMethod(-7715983592700594060L, packed);
			try {
				target.invoke(this, callArgs);
			}
			catch (InvocationTargetException e) {
				throw e.getTargetException();
			}

			Object listFlag = ArgPacker.resolveField(-7746653154940078379L, packed).get(null);
			callArgs = ArgPacker.packArgs(
				ArgPacker.resolveField(-7768132087500440013L, packed).get(null),
				ArgPacker.resolveField(-7767904113393317690L, packed).get(null),
				ArgPacker.resolveField(-7767974577367839723L, packed).get(null),
				ArgPacker.resolveField(-7768298931728008327L, packed).get(null)
			);
			target = ArgPacker.resolveMethod(-7678345002877798420L, packed);
			Object listValue;
			try {
				listValue = target.invoke(null, callArgs);
			}
			catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			callArgs = ArgPacker.packArgs(listFlag, (byte)setterSeed, setterBits, listValue);
			target = ArgPacker.resolveMethod(-7715983592700594060L, packed);
			try {
				target.invoke(this, callArgs);
			}
			catch (InvocationTargetException e) {
				throw e.getTargetException();
			}

			callArgs = ArgPacker.packArgs(
				ArgPacker.resolveField(-7746807721879533996L, packed).get(null),
				filterKey,
				ArgPacker.resolveField(-7746520626990253218L, packed).get(null),
				(Function<Set, Boolean>)set -> {
					try {
						long filterSalt = 63648166436220L;
						int[] filterToken = SessionFlags.flags();
						boolean result;
						Object[] filterArgs = ArgPacker.emptyArgs();
						Method filterMethod = ArgPacker.resolveMethod(-2593446295137204332L, filterSalt);
						try {
							result = (Boolean)filterMethod.invoke(set, filterArgs);
						}
						catch (InvocationTargetException e) {
							throw e.getTargetException();
						}
						if (filterToken != null) {
							result = !result;
						}
						return result;
					}
					catch (Throwable thrown) {
						throw sneakyThrow(thrown);
					}
				}
			);
			target = ArgPacker.resolveMethod(-7761860261476810886L, packed);
			try {
				target.invoke(this, callArgs);
			}
			catch (InvocationTargetException e) {
				throw e.getTargetException();
			}

			callArgs = ArgPacker.packArgs(
				ArgPacker.resolveField(-7747033401843742070L, packed).get(null),
				ArgPacker.resolveField(-7735449274922544880L, packed).get(null),
				stateFilterKey,
				ArgPacker.resolveField(-7746520626990253218L, packed).get(null),
				(BiFunction<ItemState, Set, Boolean>)(state, set) -> {
					try {
						long stateSalt = 73615020725984L;
						long checkKey = stateSalt ^ 0x269d46756d2bL;
						long conditionKey = stateSalt ^ 0x578596195079L;
						int[] stateToken = SessionFlags.flags();
						Object current = state;
						if (stateToken != null) {
							if (current == null) {
								return false;
							}
							Object[] checkArgs = ArgPacker.packArgs(checkKey);
							Method checkMethod = ArgPacker.resolveMethod(1482080021612547558L, stateSalt);
							boolean rejected;
							try {
								rejected = (Boolean)checkMethod.invoke(current, checkArgs);
							}
							catch (InvocationTargetException e) {
								throw e.getTargetException();
							}
							if (rejected) {
								return false;
							}
							Object[] conditionArgs = ArgPacker.packArgs(conditionKey);
							Method conditionMethod = ArgPacker.resolveMethod(1481427787318424155L, stateSalt);
							try {
								current = conditionMethod.invoke(state, conditionArgs);
							}
							catch (InvocationTargetException e) {
								throw e.getTargetException();
							}
						}
						if (current != (Condition)ArgPacker.resolveField(1487531707547275826L, stateSalt).get(null)) {
							return false;
						}
						Object[] setArgs = ArgPacker.emptyArgs();
						Method setMethod = ArgPacker.resolveMethod(1701869474761378824L, stateSalt);
						boolean result;
						try {
							result = (Boolean)setMethod.invoke(set, setArgs);
						}
						catch (InvocationTargetException e) {
							throw e.getTargetException();
						}
						if (stateToken == null) {
							return result;
						}
						return !result;
					}
					catch (Throwable thrown) {
						throw sneakyThrow(thrown);
					}
				}
			);
			target = ArgPacker.resolveMethod(-7760167103932309685L, packed);
			try {
				target.invoke(this, callArgs);
			}
			catch (InvocationTargetException e) {
				throw e.getTargetException();
			}

			callArgs = ArgPacker.packArgs(
				ArgPacker.resolveField(-7759048129062510438L, packed).get(null),
				(Consumer<SessionListener>)listener -> {
					try {
						long listenerSalt = 56035127441944L;
						long bindingKey = listenerSalt ^ 0x150a333bd049L;
						int bindingSeed = (int)(bindingKey >>> 56);
						long bindingBits = bindingKey << 8 >>> 8;
						int[] listenerToken = SessionFlags.flags();
						if (listenerToken != null && listener == null) {
							return;
						}
						Object[] listenerArgs = ArgPacker.packArgs(
							ArgPacker.resolveField(-5144936378906095583L, listenerSalt).get(null),
							(Consumer<BindingContract>)contract -> {
								try {
									long contractSalt = 129535919230271L;
									long contractKey = contractSalt ^ 0x2da102de310fL;
									int contractSeed = (int)(contractKey >>> 56);
									long contractBits = contractKey << 8 >>> 8;
									long detachKey = contractSalt ^ 0x27f69bd7cd21L;
									int[] contractToken = SessionFlags.flags();
									if (contractToken != null && contract instanceof Holder) {
										Object[] attachArgs = ArgPacker.packArgs((byte)contractSeed, contractBits);
										Method attachMethod = ArgPacker.resolveMethod(-8155613793861017767L, contractSalt);
										try {
											attachMethod.invoke(this, attachArgs);
										}
										catch (InvocationTargetException e) {
											throw e.getTargetException();
										}
									}
									else {
										Object[] detachArgs = ArgPacker.packArgs(detachKey);
										Method detachMethod = ArgPacker.resolveMethod(-8155706463542280241L, contractSalt);
										try {
											detachMethod.invoke(this, detachArgs);
										}
										catch (InvocationTargetException e) {
											throw e.getTargetException();
										}
									}
									ArgPacker.resolveField(-8155071142141353199L, contractSalt).set(this, contract);
								}
								catch (Throwable thrown) {
									throw sneakyThrow(thrown);
								}
							},
							(byte)bindingSeed,
							bindingBits
						);
						Method listenerMethod = ArgPacker.resolveMethod(-5152483529280860120L, listenerSalt);
						try {
							listenerMethod.invoke(listener, listenerArgs);
						}
						catch (InvocationTargetException e) {
							throw e.getTargetException();
						}
					}
					catch (Throwable thrown) {
						throw sneakyThrow(thrown);
					}
				},
				(byte)listenerSeed,
				listenerBits
			);
			target = ArgPacker.resolveMethod(-7740773218320790838L, packed);
			try {
				target.invoke(this, callArgs);
			}
			catch (InvocationTargetException e) {
				throw e.getTargetException();
			}

			callArgs = ArgPacker.packArgs(
				ArgPacker.resolveField(-7747033401843742070L, packed).get(null),
				ArgPacker.resolveField(-7696437223631144559L, packed).get(null),
				(Consumer<Pair>)pair -> {
					try {
						long pairSalt = 19457580687583L;
						long pairCheckKey = pairSalt ^ 0x17c28b38e2ccL;
						long finishKey = pairSalt ^ 0x63f42569a5aaL;
						int finishSeed = (int)(finishKey >>> 56);
						long finishBits = finishKey << 8 >>> 8;
						int[] pairToken = SessionFlags.flags();
						boolean value = (Boolean)pair.getFirst();
						if (pairToken != null) {
							if (!value) {
								return;
							}
							value = (Boolean)pair.getSecond();
							if (!value) {
								return;
							}
							Object[] checkArgs = ArgPacker.packArgs(ArgPacker.resolveField(7148581084872933426L, pairSalt).get(null), pairCheckKey);
							Method checkMethod = ArgPacker.resolveMethod(7102652358061559389L, pairSalt);
							try {
								value = (Boolean)checkMethod.invoke(this, checkArgs);
							}
							catch (InvocationTargetException e) {
								throw e.getTargetException();
							}
						}
						if (!value) {
							return;
						}
						Object[] pairArgs = ArgPacker.packArgs((byte)finishSeed, finishBits);
						Method pairMethod = ArgPacker.resolveMethod(7147839263548660392L, pairSalt);
						try {
							pairMethod.invoke(this, pairArgs);
						}
						catch (InvocationTargetException e) {
							throw e.getTargetException();
						}
					}
					catch (Throwable thrown) {
						throw sneakyThrow(thrown);
					}
				},
				pairKey
			);
			target = ArgPacker.resolveMethod(-7744238263292031545L, packed);
			try {
				target.invoke(this, callArgs);
			}
			catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
		}
		catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	private void syncState(byte seed, long key) {
		try {
			long packed = (long)seed << 56 | key << 8 >>> 8;
			long setterKey = packed ^ 0x7cd64e354a62L;
			int setterSeed = (int)(setterKey >>> 56);
			long setterBits = setterKey << 8 >>> 8;
			long stateKey = packed ^ 0x5e1e35ba3e23L;
			long conditionKey = packed ^ 0x4d18af9dfaa9L;
			int[] flags = SessionFlags.flags();
			boolean connecting = ArgPacker.resolveField(-4621691978294357474L, packed).get(this) instanceof ConnectionTask;
			SessionFlags flag;
			try {
				flag = (SessionFlags)ArgPacker.resolveField(-4621936475197448995L, packed).get(null);
				if (flags != null) {
					Object[] enableArgs = ArgPacker.packArgs(flag, (byte)setterSeed, setterBits, Boolean.valueOf(true));
					Method enableMethod = ArgPacker.resolveMethod(-4755663489777233249L, packed);
					try {
						enableMethod.invoke(this, enableArgs);
					}
					catch (InvocationTargetException e) {
						throw e.getTargetException();
					}
					if (!connecting) {
						Object defaultFlag = ArgPacker.resolveField(-4713588733342101067L, packed).get(null);
						Object[] defaultArgs = ArgPacker.emptyArgs();
						Method defaultMethod = ArgPacker.resolveMethod(-4758471268595061529L, packed);
						Object defaultValue;
						try {
							defaultValue = defaultMethod.invoke(null, defaultArgs);
						}
						catch (InvocationTargetException e) {
							throw e.getTargetException();
						}
						Object[] resetArgs = ArgPacker.packArgs(defaultFlag, (byte)setterSeed, setterBits, defaultValue);
						Method resetMethod = ArgPacker.resolveMethod(-4755663489777233249L, packed);
						try {
							resetMethod.invoke(this, resetArgs);
						}
						catch (InvocationTargetException e) {
							throw e.getTargetException();
						}
					}
					flag = (SessionFlags)ArgPacker.resolveField(-4734121778133173253L, packed).get(null);
				}
			}
			catch (IllegalArgumentException e) {
				throw unwrapError(e);
			}

			Object[] stateArgs = ArgPacker.packArgs(flag, stateKey);
			Method stateMethod = ArgPacker.resolveMethod(-4720061114705292622L, packed);
			Object stateResult;
			try {
				stateResult = stateMethod.invoke(this, stateArgs);
			}
			catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			ItemState state = (ItemState)stateResult;

			boolean matches;
			try {
				Object current = state;
				Object expected = flags;
				if (seed >= 0 && expected != null && current == null) {
					matches = false;
				}
				else {
					if (seed >= 0) {
						if (expected != null) {
							Object[] conditionArgs = ArgPacker.packArgs(conditionKey);
							Method conditionMethod = ArgPacker.resolveMethod(-4729047734856361845L, packed);
							try {
								current = conditionMethod.invoke(state, conditionArgs);
							}
							catch (InvocationTargetException e) {
								throw e.getTargetException();
							}
						}
						expected = ArgPacker.resolveField(-4722907487207360286L, packed).get(null);
					}
					matches = current == (Condition)expected;
				}
			}
			catch (IllegalArgumentException e) {
				throw unwrapError(e);
			}

			SessionFlags enabledFlag;
			boolean enabled;
			try {
				enabledFlag = (SessionFlags)ArgPacker.resolveField(-4621837180115807366L, packed).get(null);
				enabled = matches;
				if (flags != null) {
					enabled = !enabled;
				}
			}
			catch (IllegalArgumentException e) {
				throw unwrapError(e);
			}
			Object[] enabledArgs = ArgPacker.packArgs(enabledFlag, (byte)setterSeed, setterBits, Boolean.valueOf(enabled));
			Method enabledMethod = ArgPacker.resolveMethod(-4755663489777233249L, packed);
			try {
				enabledMethod.invoke(this, enabledArgs);
			}
			catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
		}
		catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	private void requestRefresh(long key) {
		try {
			long setterKey = key ^ 0x7681d73cb64cL;
			Object[] refreshArgs = ArgPacker.packArgs(ArgPacker.resolveField(4896995078425714931L, key).get(null), (byte)(int)(setterKey >>> 56), setterKey << 8 >>> 8, Boolean.valueOf(false));
			Method refreshMethod = ArgPacker.resolveMethod(4768879996997562033L, key);
			try {
				refreshMethod.invoke(this, refreshArgs);
			}
			catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
		}
		catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	//endregion

	//region Overridden Methods
	@Override
	public void sendItems(@NotNull SharedOption option, boolean selected, long key) {
		try {
			long readKey = key ^ 0x29c5f5ec9259L;
			long writeKey = key ^ 0xb0d8e63e618L;
			int writeSeed = (int)(writeKey >>> 56);
			long writeBits = writeKey << 8 >>> 8;
			int[] flags = SessionFlags.flags();

			Object[] readArgs = ArgPacker.packArgs(ArgPacker.resolveField(1364467398103203279L, key).get(null), readKey);
			Method readMethod = ArgPacker.resolveMethod(1298319510621519560L, key);
			Object current;
			try {
				current = readMethod.invoke(this, readArgs);
			}
			catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			Set<SharedOption> options = new HashSet<>((Collection<? extends SharedOption>)current);

			try {
				if (flags != null) {
					Object[] optionArgs = ArgPacker.packArgs(option);
					if (selected) {
						Method selectMethod = ArgPacker.resolveMethod(1415997566402183744L, key);
						try {
							selectMethod.invoke(options, optionArgs);
						}
						catch (InvocationTargetException e) {
							throw e.getTargetException();
						}
						if (key <= 0L) {
							return;
						}
					}
					else {
						Method deselectMethod = ArgPacker.resolveMethod(1416065961467082023L, key);
						try {
							((Boolean)deselectMethod.invoke(options, optionArgs)).booleanValue();
						}
						catch (InvocationTargetException e) {
							throw e.getTargetException();
						}
					}
				}
			}
			catch (IllegalArgumentException e) {
				throw unwrapError(e);
			}

			Object[] writeArgs = ArgPacker.packArgs(ArgPacker.resolveField(1364467398103203279L, key).get(null), (byte)writeSeed, writeBits, options);
			Method writeMethod = ArgPacker.resolveMethod(1331388302504115941L, key);
			try {
				writeMethod.invoke(this, writeArgs);
			}
			catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
		}
		catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void handleEvent(byte seed, long key) {
		try {
			long packed = (long)seed << 56 | key << 8 >>> 8;
			long lookupKey = packed ^ 0x5eebca4fbb51L;
			long notifyKey = packed ^ 0x774727f0780fL;
			int[] flags = SessionFlags.flags();
			Object[] lookupArgs = ArgPacker.packArgs(lookupKey, this);
			Method lookupMethod = ArgPacker.resolveMethod(-4136542690776891052L, packed);
			SessionListener listener;
			try {
				listener = (SessionListener)lookupMethod.invoke(null, lookupArgs);
			}
			catch (InvocationTargetException e) {
				throw e.getTargetException();
			}

			try {
				if (key <= 0L) {
					return;
				}
				if (flags != null && listener == null) {
					return;
				}
			}
			catch (IllegalArgumentException e) {
				throw unwrapError(e);
			}

			Object[] notifyArgs = ArgPacker.packArgs(notifyKey);
			Method notifyMethod = ArgPacker.resolveMethod(-4136317007265237126L, packed);
			try {
				notifyMethod.invoke(listener, notifyArgs);
			}
			catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
		}
		catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	//endregion

	//region Helpers
	private static IllegalArgumentException unwrapError(IllegalArgumentException error) {
		return error;
	}

	// Lazily decrypts an entry of the string table and caches it
	private static String decodeString(int id, int salt, int key) {
		int index = (id ^ (key ^ 6882)) & 0xFFFF;
		if (SharedSessionHandler.decodedStrings[index] == null) {
			char[] chars = encodedStrings[index].toCharArray();
			int offset;
			switch (chars[0] & 255) {
				case 0:
					offset = 204;
					break;
				case 1:
					offset = 201;
					break;
				case 2:
					offset = 254;
					break;
				case 3:
					offset = 206;
					break;
				case 4:
					offset = 46;
					break;
				case 5:
					offset = 67;
					break;
				case 6:
					offset = 121;
					break;
				case 7:
					offset = 106;
					break;
				case 8:
					offset = 148;
					break;
				case 9:
					offset = 141;
					break;
				case 10:
					offset = 93;
					break;
				case 11:
					offset = 164;
					break;
				case 12:
					offset = 112;
					break;
				case 13:
					offset = 32;
					break;
				case 14:
					offset = 152;
					break;
				case 15:
					offset = 44;
					break;
				case 16:
					offset = 185;
					break;
				case 17:
					offset = 99;
					break;
				case 18:
					offset = 136;
					break;
				case 19:
					offset = 255;
					break;
				case 20:
					offset = 55;
					break;
				case 21:
					offset = 107;
					break;
				case 22:
					offset = 110;
					break;
				case 23:
					offset = 35;
					break;
				case 24:
					offset = 52;
					break;
				case 25:
					offset = 78;
					break;
				case 26:
					offset = 85;
					break;
				case 27:
					offset = 249;
					break;
				case 28:
					offset = 134;
					break;
				case 29:
					offset = 169;
					break;
				case 30:
					offset = 42;
					break;
				case 31:
					offset = 25;
					break;
				case 32:
					offset = 14;
					break;
				case 33:
					offset = 132;
					break;
				case 34:
					offset = 23;
					break;
				case 35:
					offset = 113;
					break;
				case 36:
					offset = 86;
					break;
				case 37:
					offset = 60;
					break;
				case 38:
					offset = 217;
					break;
				case 39:
					offset = 215;
					break;
				case 40:
					offset = 47;
					break;
				case 41:
					offset = 140;
					break;
				case 42:
					offset = 180;
					break;
				case 43:
					offset = 228;
					break;
				case 44:
					offset = 137;
					break;
				case 45:
					offset = 225;
					break;
				case 46:
					offset = 3;
					break;
				case 47:
					offset = 194;
					break;
				case 48:
					offset = 63;
					break;
				case 49:
					offset = 34;
					break;
				case 50:
					offset = 216;
					break;
				case 51:
					offset = 165;
					break;
				case 52:
					offset = 244;
					break;
				case 53:
					offset = 172;
					break;
				case 54:
					offset = 221;
					break;
				case 55:
					offset = 24;
					break;
				case 56:
					offset = 83;
					break;
				case 57:
					offset = 105;
					break;
				case 58:
					offset = 203;
					break;
				case 59:
					offset = 66;
					break;
				case 60:
					offset = 95;
					break;
				case 61:
					offset = 188;
					break;
				case 62:
					offset = 12;
					break;
				case 63:
					offset = 69;
					break;
				case 64:
					offset = 237;
					break;
				case 65:
					offset = 27;
					break;
				case 66:
					offset = 7;
					break;
				case 67:
					offset = 239;
					break;
				case 68:
					offset = 125;
					break;
				case 69:
					offset = 109;
					break;
				case 70:
					offset = 158;
					break;
				case 71:
					offset = 18;
					break;
				case 72:
					offset = 238;
					break;
				case 73:
					offset = 184;
					break;
				case 74:
					offset = 51;
					break;
				case 75:
					offset = 96;
					break;
				case 76:
					offset = 182;
					break;
				case 77:
					offset = 61;
					break;
				case 78:
					offset = 175;
					break;
				case 79:
					offset = 213;
					break;
				case 80:
					offset = 88;
					break;
				case 81:
					offset = 124;
					break;
				case 82:
					offset = 17;
					break;
				case 83:
					offset = 154;
					break;
				case 84:
					offset = 179;
					break;
				case 85:
					offset = 108;
					break;
				case 86:
					offset = 151;
					break;
				case 87:
					offset = 62;
					break;
				case 88:
					offset = 80;
					break;
				case 89:
					offset = 75;
					break;
				case 90:
					offset = 15;
					break;
				case 91:
					offset = 145;
					break;
				case 92:
					offset = 220;
					break;
				case 93:
					offset = 142;
					break;
				case 94:
					offset = 102;
					break;
				case 95:
					offset = 235;
					break;
				case 96:
					offset = 171;
					break;
				case 97:
					offset = 101;
					break;
				case 98:
					offset = 202;
					break;
				case 99:
					offset = 129;
					break;
				case 100:
					offset = 245;
					break;
				case 101:
					offset = 193;
					break;
				case 102:
					offset = 72;
					break;
				case 103:
					offset = 37;
					break;
				case 104:
					offset = 79;
					break;
				case 105:
					offset = 53;
					break;
				case 106:
					offset = 147;
					break;
				case 107:
					offset = 186;
					break;
				case 108:
					offset = 41;
					break;
				case 109:
					offset = 195;
					break;
				case 110:
					offset = 219;
					break;
				case 111:
					offset = 127;
					break;
				case 112:
					offset = 198;
					break;
				case 113:
					offset = 135;
					break;
				case 114:
					offset = 114;
					break;
				case 115:
					offset = 138;
					break;
				case 116:
					offset = 115;
					break;
				case 117:
					offset = 38;
					break;
				case 118:
					offset = 5;
					break;
				case 119:
					offset = 73;
					break;
				case 120:
					offset = 233;
					break;
				case 121:
					offset = 104;
					break;
				case 122:
					offset = 56;
					break;
				case 123:
					offset = 160;
					break;
				case 124:
					offset = 150;
					break;
				case 125:
					offset = 166;
					break;
				case 126:
					offset = 155;
					break;
				case 127:
					offset = 163;
					break;
				case 128:
					offset = 157;
					break;
				case 129:
					offset = 20;
					break;
				case 130:
					offset = 122;
					break;
				case 131:
					offset = 161;
					break;
				case 132:
					offset = 218;
					break;
				case 133:
					offset = 214;
					break;
				case 134:
					offset = 189;
					break;
				case 135:
					offset = 223;
					break;
				case 136:
					offset = 230;
					break;
				case 137:
					offset = 174;
					break;
				case 138:
					offset = 178;
					break;
				case 139:
					offset = 68;
					break;
				case 140:
					offset = 90;
					break;
				case 141:
					offset = 205;
					break;
				case 142:
					offset = 48;
					break;
				case 143:
					offset = 74;
					break;
				case 144:
					offset = 16;
					break;
				case 145:
					offset = 222;
					break;
				case 146:
					offset = 181;
					break;
				case 147:
					offset = 4;
					break;
				case 148:
					offset = 196;
					break;
				case 149:
					offset = 28;
					break;
				case 150:
					offset = 177;
					break;
				case 151:
					offset = 227;
					break;
				case 152:
					offset = 118;
					break;
				case 153:
					offset = 234;
					break;
				case 154:
					offset = 1;
					break;
				case 155:
					offset = 26;
					break;
				case 156:
					offset = 123;
					break;
				case 157:
					offset = 209;
					break;
				case 158:
					offset = 117;
					break;
				case 159:
					offset = 40;
					break;
				case 160:
					offset = 45;
					break;
				case 161:
					offset = 251;
					break;
				case 162:
					offset = 241;
					break;
				case 163:
					offset = 207;
					break;
				case 164:
					offset = 89;
					break;
				case 165:
					offset = 144;
					break;
				case 166:
					offset = 243;
					break;
				case 167:
					offset = 13;
					break;
				case 168:
					offset = 120;
					break;
				case 169:
					offset = 190;
					break;
				case 170:
					offset = 170;
					break;
				case 171:
					offset = 84;
					break;
				case 172:
					offset = 149;
					break;
				case 173:
					offset = 162;
					break;
				case 174:
					offset = 159;
					break;
				case 175:
					offset = 0;
					break;
				case 176:
					offset = 116;
					break;
				case 177:
					offset = 58;
					break;
				case 178:
					offset = 197;
					break;
				case 179:
					offset = 30;
					break;
				case 180:
					offset = 39;
					break;
				case 181:
					offset = 131;
					break;
				case 182:
					offset = 210;
					break;
				case 183:
					offset = 65;
					break;
				case 184:
					offset = 139;
					break;
				case 185:
					offset = 43;
					break;
				case 186:
					offset = 31;
					break;
				case 187:
					offset = 133;
					break;
				case 188:
					offset = 103;
					break;
				case 189:
					offset = 211;
					break;
				case 190:
					offset = 87;
					break;
				case 191:
					offset = 59;
					break;
				case 192:
					offset = 173;
					break;
				case 193:
					offset = 10;
					break;
				case 194:
					offset = 91;
					break;
				case 195:
					offset = 130;
					break;
				case 196:
					offset = 50;
					break;
				case 197:
					offset = 156;
					break;
				case 198:
					offset = 250;
					break;
				case 199:
					offset = 231;
					break;
				case 200:
					offset = 11;
					break;
				case 201:
					offset = 71;
					break;
				case 202:
					offset = 183;
					break;
				case 203:
					offset = 57;
					break;
				case 204:
					offset = 22;
					break;
				case 205:
					offset = 226;
					break;
				case 206:
					offset = 200;
					break;
				case 207:
					offset = 36;
					break;
				case 208:
					offset = 76;
					break;
				case 209:
					offset = 187;
					break;
				case 210:
					offset = 49;
					break;
				case 211:
					offset = 94;
					break;
				case 212:
					offset = 143;
					break;
				case 213:
					offset = 111;
					break;
				case 214:
					offset = 236;
					break;
				case 215:
					offset = 64;
					break;
				case 216:
					offset = 82;
					break;
				case 217:
					offset = 6;
					break;
				case 218:
					offset = 54;
					break;
				case 219:
					offset = 246;
					break;
				case 220:
					offset = 232;
					break;
				case 221:
					offset = 153;
					break;
				case 222:
					offset = 119;
					break;
				case 223:
					offset = 2;
					break;
				case 224:
					offset = 242;
					break;
				case 225:
					offset = 8;
					break;
				case 226:
					offset = 21;
					break;
				case 227:
					offset = 191;
					break;
				case 228:
					offset = 81;
					break;
				case 229:
					offset = 146;
					break;
				case 230:
					offset = 126;
					break;
				case 231:
					offset = 229;
					break;
				case 232:
					offset = 208;
					break;
				case 233:
					offset = 92;
					break;
				case 234:
					offset = 248;
					break;
				case 235:
					offset = 97;
					break;
				case 236:
					offset = 199;
					break;
				case 237:
					offset = 70;
					break;
				case 238:
					offset = 33;
					break;
				case 239:
					offset = 252;
					break;
				case 240:
					offset = 168;
					break;
				case 241:
					offset = 176;
					break;
				case 242:
					offset = 192;
					break;
				case 243:
					offset = 224;
					break;
				case 244:
					offset = 100;
					break;
				case 245:
					offset = 212;
					break;
				case 246:
					offset = 29;
					break;
				case 247:
					offset = 19;
					break;
				case 248:
					offset = 9;
					break;
				case 249:
					offset = 247;
					break;
				case 250:
					offset = 77;
					break;
				case 251:
					offset = 240;
					break;
				case 252:
					offset = 128;
					break;
				case 253:
					offset = 253;
					break;
				case 254:
					offset = 98;
					break;
				default:
					offset = 167;
			}

			int lo = ((salt ^ key) & 255) - offset;
			if (lo < 0) {
				lo += 256;
			}

			int hi = (((salt ^ key) & 65535) >>> 8) - offset;
			if (hi < 0) {
				hi += 256;
			}

			for (int i = 0; i < chars.length; i++) {
				if (i % 2 == 0) {
					chars[i] = (char)(chars[i] ^ lo);
					lo = ((lo >>> 3 | lo << 5) ^ chars[i]) & 255;
				}
				else {
					chars[i] = (char)(chars[i] ^ hi);
					hi = ((hi >>> 3 | hi << 5) ^ chars[i]) & 255;
				}
			}

			SharedSessionHandler.decodedStrings[index] = new String(chars).intern();
		}

		return SharedSessionHandler.decodedStrings[index];
	}

	// Rethrows any throwable without declaring it
	private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
		throw (E)thrown;
	}
	//endregion

	//region Static Initialization
	// Decrypts the string table: chunks of the first source use key 45, chunks of the second key 109
	static {
		String[] decoded = new String[11];
		int count = 0;
		String source = "";
		int sourceLength = "".length();
		char chunkLength = '\u0019';
		int pos = -1;
		int key = 45;
		boolean secondSource = false;

		while (true) {
			pos++;
			String chunk = source.substring(pos, pos + chunkLength);
			char[] chars = chunk.toCharArray();
			int index = 0;
			do {
				int mask;
				switch (index % 7) {
					case 0:
						mask = 34;
						break;
					case 1:
						mask = 24;
						break;
					case 2:
						mask = 115;
						break;
					case 3:
						mask = 65;
						break;
					case 4:
						mask = 28;
						break;
					case 5:
						mask = 22;
						break;
					default:
						mask = 68;
						break;
				}
				chars[index] = (char)(chars[index] ^ (key ^ mask));
				index++;
			} while (index < chars.length);

			decoded[count++] = new String(chars).intern();
			if ((pos += chunkLength) < sourceLength) {
				chunkLength = source.charAt(pos);
				continue;
			}
			if (secondSource) {
				break;
			}
			secondSource = true;
			source = "";
			sourceLength = "".length();
			chunkLength = '\u0006';
			pos = -1;
			key = 109;
		}

		encodedStrings = decoded;
		decodedStrings = new String[11];
		READ_ONLY_FLAG = new SessionFlags<>();
		WRITE_FLAG = new SessionFlags<>();
	}
	//endregion
}
