package com.intellij.ide.pluginloading.bootstrap;

import com.intellij.ide.license.bootstrap.SessionResult;
import com.intellij.account.model.Asset;
import com.intellij.icons.AllIcons;
import com.intellij.ide.pluginloading.AgreementStore;
import com.intellij.ide.pluginloading.AssetHolder;
import com.intellij.ide.pluginloading.ItemKey;
import com.intellij.ide.pluginloading.SessionHost;
import com.intellij.ide.license.AssetEntry;
import com.intellij.ide.plugins.IdeaPluginDescriptor;
import com.intellij.ide.plugins.PluginManagerCore;
import com.intellij.ide.plugins.newui.PluginLogoApi;
import com.intellij.openapi.util.NlsContexts;
import com.intellij.openapi.util.SystemInfo;
import com.intellij.ui.AppUIUtil;
import com.intellij.ui.DarculaColors;
import com.intellij.ui.GroupHeaderSeparator;
import com.intellij.ui.JBColor;
import com.intellij.ui.LayeredIcon;
import com.intellij.ui.components.JBBox;
import com.intellij.ui.popup.list.SelectablePanel;
import com.intellij.ui.scale.ScaleContext;
import com.intellij.util.ui.JBInsets;
import com.intellij.util.ui.JBUI;
import com.intellij.util.ui.UIUtil;
import com.intellij.util.ui.accessibility.AccessibleContextUtil;
import com.jetbrains.codeWithMe.model.ArgPacker;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

import javax.swing.Box;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.SwingUtilities;

import org.jetbrains.annotations.Nls;
import org.jetbrains.annotations.NotNull;

public final class SessionListener implements ListCellRenderer {
  private final Map<String, Icon> iconCache;

  private final AgreementStore model;
  private boolean initialized;

  // Hands the plugin list to the consumer, either directly or once the enabled plugins are loaded.
  private static void loadPlugins(long key, Consumer consumer) {
    try {
      boolean disabled = SessionResult.isDisabled();
      IllegalStateException failure;
      loadAsync: {
        boolean state;
        checkFlag: {
          syncDone: {
            IllegalStateException error;
            try {
              state = disabled;
              if (key < 0L) {
                break checkFlag;
              }
              if (state) {
                break syncDone;
              }
              if (!PluginManagerCore.arePluginsInitialized()) {
                break loadAsync;
              }
            } catch (IllegalStateException ex) {
              try {
                throw passThrough(ex);
              } catch (IllegalStateException rethrown) {
                error = rethrown;
                throw passThrough(error);
              }
            }
            try {
              Object[] arguments = ArgPacker.packArgs(PluginManagerCore.getPlugins());
              Method method = ArgPacker.resolveMethod(4730538627920550381L, key);
              Object result;
              try {
                result = method.invoke(null, arguments);
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }
              Object[] consumerArgs = ArgPacker.packArgs(result);
              Method acceptMethod = ArgPacker.resolveMethod(4818628210093594087L, key);
              try {
                acceptMethod.invoke(consumer, consumerArgs);
                break syncDone;
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }
            } catch (IllegalStateException ex) {
              error = ex;
            }
            throw passThrough(error);
          }
          try {
            state = disabled;
          } catch (IllegalStateException ex) {
            failure = ex;
            throw passThrough(failure);
          }
        }
        try {
          if (!state) {
            return;
          }
        } catch (IllegalStateException ex) {
          failure = ex;
          throw passThrough(failure);
        }
      }
      try {
        CompletableFuture enabledPluginRawList = PluginManagerCore.INSTANCE.getEnabledPluginRawList();
        Object[] arguments = ArgPacker.packArgs(consumer,
            (Executor) runnable -> SwingUtilities.invokeLater(runnable));
        Method method = ArgPacker.resolveMethod(4737963840622449430L, key);
        try {
          method.invoke(enabledPluginRawList, arguments);
          return;
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
      } catch (IllegalStateException ex) {
        failure = ex;
      }
      throw passThrough(failure);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public SessionListener(AgreementStore model, long key) {
    try {
      long loadKey = key ^ 0x9763b7b6074L;
      this.iconCache = new HashMap<>();
      ArgPacker.resolveField(2429333047309621879L, key).setBoolean(this, true);
      Object[] loadArgs = ArgPacker.packArgs(loadKey, (Consumer<List>) list -> {
        try {
          long listKey = 123187074858778L;
          boolean enabled = SessionResult.isEnabled();
          Object[] iteratorArgs = ArgPacker.emptyArgs();
          Method iteratorMethod = ArgPacker.resolveMethod(9100652444853897242L, listKey);
          Iterator iterator;
          boolean repeat;
          try {
            iterator = (Iterator) iteratorMethod.invoke(list, iteratorArgs);
            repeat = enabled;
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          do {
            Object[] checkArgs = ArgPacker.emptyArgs();
            Method checkMethod = ArgPacker.resolveMethod(9101763698890148551L, listKey);
            boolean hasMore;
            try {
              hasMore = (Boolean) checkMethod.invoke(iterator, checkArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            if (!hasMore) {
              return;
            }
            Object[] nextArgs = ArgPacker.emptyArgs();
            Method nextMethod = ArgPacker.resolveMethod(9101645325132121316L, listKey);
            Object next;
            try {
              next = nextMethod.invoke(iterator, nextArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            IdeaPluginDescriptor descriptor = (IdeaPluginDescriptor) next;
            IdeaPluginDescriptor target;
            described: {
              IllegalStateException error;
              try {
                target = descriptor;
                if (!repeat) {
                  break described;
                }
                if (target.getProductCode() == null) {
                  continue;
                }
              } catch (IllegalStateException ex) {
                try {
                  throw passThrough(ex);
                } catch (IllegalStateException rethrown) {
                  error = rethrown;
                  throw passThrough(error);
                }
              }
              try {
                target = descriptor;
                break described;
              } catch (IllegalStateException ex) {
                error = ex;
              }
              throw passThrough(error);
            }
            Icon icon = PluginLogoApi.getIcon(target, 40, 40, null);
            Object cache = ArgPacker.resolveField(9039665085648693223L, listKey).get(this);
            Object[] putArgs = ArgPacker.packArgs(descriptor.getProductCode(), icon);
            Method putMethod = ArgPacker.resolveMethod(9100882159420626199L, listKey);
            try {
              putMethod.invoke(cache, putArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          } while (repeat);
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      });
      Method loadMethod = ArgPacker.resolveMethod(2428798923388393876L, key);
      try {
        loadMethod.invoke(null, loadArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      this.model = model;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public void setFlag(byte flag, boolean value, long key) {
    try {
      ArgPacker.resolveField(4057444465527210895L, (long) flag << 56 | key << 8 >>> 8).setBoolean(this, value);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public Component createCellComponent(JList list, long key, ItemKey item, int index, boolean selected, boolean hasFocus) {
    try {
      long lookupMixed = key ^ 0x1768e588b281L;
      int lookupFlag = (int) (lookupMixed >>> 56);
      long lookupKey = lookupMixed << 8 >>> 8;
      long assetKey = key ^ 0x79466bab9129L;
      long itemCheckKey = key ^ 0x64a4a355d76eL;
      long assetMixed = key ^ 0x330e6518155fL;
      int assetFlag = (int) (assetMixed >>> 56);
      long assetCheckKey = assetMixed << 8 >>> 8;
      long iconKey = key ^ 0x7bcacb4fff5aL;
      long nameMixed = key ^ 0x3c608d27163aL;
      int nameFlag = (int) (nameMixed >>> 56);
      long nameKey = nameMixed << 8 >>> 8;
      long dateKey = key ^ 0x7d6157745de3L;
      long colorKey = key ^ 0x455d87f73a54L;
      long enabledKey = key ^ 0x35cd1483c854L;
      long messageMixed = key ^ 0x7f97d17e1036L;
      int messageFlag = (int) (messageMixed >>> 56);
      long messageKey = messageMixed << 8 >>> 8;
      long groupKey = key ^ 0x56b34bbc2cc6L;

      JPanel content = new JPanel(new BorderLayout());
      int disabledState = SessionResult.isDisabled() ? 1 : 0;
      content.setOpaque(false);
      int state = disabledState;
      Color listForeground = UIUtil.getListForeground(selected, true);
      Object store = ArgPacker.resolveField(5202782591116302018L, key).get(this);
      Object[] lookupArgs = ArgPacker.packArgs((byte) lookupFlag, item, lookupKey);
      Method lookupMethod = ArgPacker.resolveMethod(5207270587669153316L, key);
      AssetHolder holder;
      try {
        holder = (AssetHolder) lookupMethod.invoke(store, lookupArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Asset loaded;
      resolve: {
        Object value;
        InvocationTargetException failure;
        fetch: {
          present: {
            nonNull: {
              IllegalStateException error;
              try {
                value = holder;
                if (key < 0L) {
                  break fetch;
                }
                if (state != 0) {
                  break present;
                }
                if (value != null) {
                  break nonNull;
                }
              } catch (IllegalStateException ex) {
                try {
                  throw passThrough(ex);
                } catch (IllegalStateException rethrown) {
                  error = rethrown;
                  throw passThrough(error);
                }
              }
              try {
                loaded = null;
                break resolve;
              } catch (IllegalStateException ex) {
                error = ex;
              }
              throw passThrough(error);
            }
            value = holder;
          }
          Object[] assetArgs = ArgPacker.packArgs(assetKey);
          Method assetMethod = ArgPacker.resolveMethod(5414422127471703883L, key);
          Object target = value;
          try {
            value = assetMethod.invoke(target, assetArgs);
          } catch (InvocationTargetException ex) {
            failure = ex;
            throw failure.getTargetException();
          }
        }
        try {
          if (false) {
            throw (InvocationTargetException) null;
          }
          loaded = (Asset) value;
          break resolve;
        } catch (InvocationTargetException ex) {
          failure = ex;
        }
        throw failure.getTargetException();
      }
      Asset asset = loaded;
      boolean disabledAsset;
      computed: {
        notDisabled: {
          Asset candidate;
          int flag;
          IllegalStateException failure;
          withFlag: {
            checkAsset: {
              IllegalStateException error;
              try {
                Object[] checkArgs = ArgPacker.packArgs(item, itemCheckKey);
                Method checkMethod = ArgPacker.resolveMethod(5444023742110654008L, key);
                boolean matched;
                try {
                  matched = (Boolean) checkMethod.invoke(null, checkArgs);
                } catch (InvocationTargetException ex) {
                  throw ex.getTargetException();
                }
                if (matched) {
                  break notDisabled;
                }
                candidate = asset;
                flag = state;
                if (key <= 0L) {
                  break withFlag;
                }
                if (flag != 0) {
                  break checkAsset;
                }
              } catch (IllegalStateException ex) {
                try {
                  throw passThrough(ex);
                } catch (IllegalStateException rethrown) {
                  error = rethrown;
                  throw passThrough(error);
                }
              }
              try {
                if (candidate == null) {
                  disabledAsset = true;
                  break computed;
                }
                candidate = asset;
                break checkAsset;
              } catch (IllegalStateException ex) {
                error = ex;
              }
              throw passThrough(error);
            }
            try {
              flag = (byte) assetFlag;
            } catch (IllegalStateException ex) {
              failure = ex;
              throw passThrough(failure);
            }
          }
          try {
            Object[] flagArgs = ArgPacker.packArgs((byte) flag, assetCheckKey);
            Method flagMethod = ArgPacker.resolveMethod(5413572177526482519L, key);
            Asset receiver = candidate;
            try {
              disabledAsset = (Boolean) flagMethod.invoke(receiver, flagArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            if (state == 0) {
              if (!disabledAsset) {
                break notDisabled;
              }
              disabledAsset = true;
            }
            break computed;
          } catch (IllegalStateException ex) {
            failure = ex;
          }
          throw passThrough(failure);
        }
        disabledAsset = false;
      }
      Object[] iconArgs = ArgPacker.packArgs(item, iconKey, disabledAsset);
      Method iconMethod = ArgPacker.resolveMethod(5201706435353677771L, key);
      Icon icon;
      try {
        icon = (Icon) iconMethod.invoke(this, iconArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      JLabel iconLabel = new JLabel(icon);

      iconLabel.setBorder(JBUI.Borders.empty(6, 10));

      content.add(iconLabel, decodeString(-1323544860 + -(char) -10025, -1323675930 - -(char) -2770, (int) key));

      Box main = new JBBox(1);

      main.add(Box.createVerticalGlue());
      main.setBorder(JBUI.Borders.emptyRight(10));

      Object[] nameArgs = ArgPacker.packArgs((byte) nameFlag, item, nameKey);
      Method nameMethod = ArgPacker.resolveMethod(5201796676790119341L, key);
      String text;
      try {
        text = (String) nameMethod.invoke(this, nameArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      JLabel title = new JLabel(text);

      title.setFont(title.getFont().deriveFont(13.0F).deriveFont(1));
      title.setForeground(listForeground);
      main.add(title);
      main.add(Box.createVerticalStrut(JBUI.scale(3)));

      Object[] dateArgs = ArgPacker.packArgs(item, dateKey);
      Method dateMethod = ArgPacker.resolveMethod(5201859508468691772L, key);
      String details;
      try {
        details = (String) dateMethod.invoke(this, dateArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      JLabel description = new JLabel(details);

      Color color;
      chosen: {
        plain: {
          Asset candidate;
          int flag;
          IllegalStateException failure;
          flagged: {
            try {
              candidate = asset;
              flag = state;
              if (key < 0L) {
                break flagged;
              }
              if (flag == 0) {
                if (candidate == null) {
                  break plain;
                }
                candidate = asset;
              }
            } catch (IllegalStateException ex) {
              throw passThrough(ex);
            }
            try {
              flag = (byte) assetFlag;
            } catch (IllegalStateException ex) {
              failure = ex;
              throw passThrough(failure);
            }
          }
          int expired;
          try {
            Object[] flagArgs = ArgPacker.packArgs((byte) flag, assetCheckKey);
            Method flagMethod = ArgPacker.resolveMethod(5413572177526482519L, key);
            Asset receiver = candidate;
            try {
              expired = ((Boolean) flagMethod.invoke(receiver, flagArgs)).booleanValue() ? 1 : 0;
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            if (state == 0) {
              if (expired == 0) {
                break plain;
              }
              expired = selected ? 1 : 0;
            }
          } catch (IllegalStateException ex) {
            failure = ex;
            throw passThrough(failure);
          }
          try {
            if (expired != 0) {
              Object[] colorArgs = ArgPacker.emptyArgs();
              Method colorMethod = ArgPacker.resolveMethod(5201870958756382370L, key);
              try {
                color = (JBColor) colorMethod.invoke(null, colorArgs);
                break chosen;
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }
            }
          } catch (IllegalStateException ex) {
            throw passThrough(ex);
          }
          Object[] colorArgs = ArgPacker.packArgs(colorKey);
          Method colorMethod = ArgPacker.resolveMethod(5201942853587328810L, key);
          try {
            color = (JBColor) colorMethod.invoke(null, colorArgs);
            break chosen;
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
        color = listForeground;
      }
      Color grey = color;

      tail: {
        shrink: {
          try {
            description.setForeground(grey);
            int flag = state;
            if (key >= 0L) {
              if (flag != 0) {
                break tail;
              }
              flag = SystemInfo.isWindows ? 1 : 0;
            }
            if (flag != 0) {
              break shrink;
            }
          } catch (IllegalStateException ex) {
            throw passThrough(ex);
          }
          Font p = description.getFont();
          description.setFont(p.deriveFont(
              p.getSize() - 1.0F));
        }

        main.add(description);

        main.add(Box.createVerticalGlue());

        content.add(main, decodeString(-1323544860 + -(char) -10024, 1323675930 - (char) -3970, (int) key));
      }

      SelectablePanel panel = SelectablePanel.wrap(content);
      IllegalStateException outerError;
      IllegalStateException finalError;
      insetsDone: {
        int vertical;
        int horizontal;
        sideInset: {
          withArc: {
            opaque: {
              IllegalStateException error;
              try {
                vertical = ArgPacker.resolveField(5202683901585110002L, key).getBoolean(this) ? 1
                    : 0;
                horizontal = state;
                if (key < 0L) {
                  break sideInset;
                }
                if (horizontal != 0) {
                  break withArc;
                }
                if (vertical != 0) {
                  break opaque;
                }
              } catch (IllegalStateException ex) {
                try {
                  throw passThrough(ex);
                } catch (IllegalStateException rethrown) {
                  error = rethrown;
                  throw passThrough(error);
                }
              }
              try {
                panel.setOpaque(false);
                break opaque;
              } catch (IllegalStateException ex) {
                error = ex;
              }
              throw passThrough(error);
            }
            vertical = selected ? 1 : 0;
          }
          try {
            horizontal = state;
          } catch (IllegalStateException ex) {
            outerError = ex;
            break insetsDone;
          }
        }
        selection: {
          background: {
            plainBackground: {
              try {
                if (key < 0L) {
                  break selection;
                }
                if (horizontal != 0) {
                  break background;
                }
                if (vertical == 0) {
                  break plainBackground;
                }
              } catch (IllegalStateException ex) {
                outerError = ex;
                break insetsDone;
              }
              try {
                panel.setSelectionColor(UIUtil.getListBackground(selected, true));
              } catch (IllegalStateException ex) {
                finalError = ex;
                throw passThrough(finalError);
              }
            }
            panel.setBackground(UIUtil.getListBackground());
            panel.setSelectionArc(JBUI.CurrentTheme.Popup.Selection.ARC.get());
            vertical = 0;
          }
          horizontal = JBUI.CurrentTheme.Popup.Selection.LEFT_RIGHT_INSET.get();
        }
        JBInsets insets = JBUI.insets(vertical, horizontal);

        panel.setSelectionInsets(insets);

        panel.setBorder(JBUI.Borders.empty(insets));

        Component result = panel;
        IllegalStateException tailError;
        finish: {
          Component component;
          int mode;
          applyMode: {
            modeReady: {
              int enabled;
              restore: {
                grouped: {
                  IllegalStateException groupError;
                  IllegalStateException groupFailure;
                  groupFailed: {
                    IllegalStateException stateError;
                    stateFailed: {
                      int flag;
                      flagChecked: {
                        reload: {
                          secondGroup: {
                            IllegalStateException checkError;
                            IllegalStateException checkFailure;
                            checkFailed: {
                              IllegalStateException lookupError;
                              lookupFailed: {
                                try {
                                  Object[] enabledArgs = ArgPacker.packArgs(item, enabledKey);
                                  Method enabledMethod = ArgPacker.resolveMethod(5202576513108133172L, key);
                                  try {
                                    enabled = ((Boolean) enabledMethod.invoke(this,
                                        enabledArgs)).booleanValue() ? 1 : 0;
                                  } catch (InvocationTargetException ex) {
                                    throw ex.getTargetException();
                                  }
                                  if (state != 0) {
                                    break reload;
                                  }
                                  if (enabled == 0) {
                                    break secondGroup;
                                  }
                                } catch (IllegalStateException ex) {
                                  try {
                                    throw passThrough(ex);
                                  } catch (IllegalStateException rethrown) {
                                    lookupError = rethrown;
                                    break lookupFailed;
                                  }
                                }
                                firstGroup: {
                                  IllegalStateException branchError;
                                  flagKnown: {
                                    flagReload: {
                                      try {
                                        try {
                                          enabled = index;
                                          flag = state;
                                          if (key < 0L) {
                                            break flagKnown;
                                          }
                                          if (flag != 0) {
                                            break flagReload;
                                          }
                                        } catch (IllegalStateException ex) {
                                          lookupError = ex;
                                          break lookupFailed;
                                        }
                                        if (enabled == 0) {
                                          break firstGroup;
                                        }
                                      } catch (IllegalStateException ex) {
                                        checkError = ex;
                                        break checkFailed;
                                      }
                                      try {
                                        Object[] enabledArgs = ArgPacker.packArgs((ItemKey) list.getModel()
                                            .getElementAt(index - 1), enabledKey);
                                        Method enabledMethod = ArgPacker.resolveMethod(5202576513108133172L, key);
                                        try {
                                          enabled = ((Boolean) enabledMethod.invoke(this,
                                              enabledArgs)).booleanValue() ? 1 : 0;
                                        } catch (InvocationTargetException ex) {
                                          throw ex.getTargetException();
                                        }
                                      } catch (IllegalStateException ex) {
                                        checkFailure = ex;
                                        throw passThrough(checkFailure);
                                      }
                                    }
                                    try {
                                      flag = state;
                                    } catch (IllegalStateException ex) {
                                      branchError = ex;
                                      throw passThrough(branchError);
                                    }
                                  }
                                  try {
                                    if (key >= 0L) {
                                      if (flag == 0) {
                                        if (enabled == 0) {
                                          break firstGroup;
                                        }
                                        break secondGroup;
                                      }
                                      break reload;
                                    }
                                    break flagChecked;
                                  } catch (IllegalStateException ex) {
                                    branchError = ex;
                                  }
                                  throw passThrough(branchError);
                                }
                                Object[] captionArgs = ArgPacker.packArgs((byte) messageFlag,
                                    decodeString(-1323544860 + -(char) -10027,
                                    -1323544860 + -(char) -5054, (int) key), messageKey,
                                    new Object[0]);
                                Method captionMethod = ArgPacker.resolveMethod(5421788030059550006L, key);
                                Object caption;
                                try {
                                  caption = captionMethod.invoke(null, captionArgs);
                                } catch (InvocationTargetException ex) {
                                  throw ex.getTargetException();
                                }
                                Object[] groupArgs = ArgPacker.packArgs(list, panel, caption, false, groupKey);
                                Method groupMethod = ArgPacker.resolveMethod(5202060872268939353L, key);
                                try {
                                  result = (JPanel) groupMethod.invoke(this, groupArgs);
                                  break grouped;
                                } catch (InvocationTargetException ex) {
                                  throw ex.getTargetException();
                                }
                              }
                              try {
                                throw passThrough(lookupError);
                              } catch (IllegalStateException ex) {
                                checkError = ex;
                              }
                            }
                            try {
                              throw passThrough(checkError);
                            } catch (IllegalStateException ex) {
                              checkFailure = ex;
                            }
                            throw passThrough(checkFailure);
                          }
                          Object[] enabledArgs = ArgPacker.packArgs(item, enabledKey);
                          Method enabledMethod = ArgPacker.resolveMethod(5202576513108133172L, key);
                          try {
                            enabled = ((Boolean) enabledMethod.invoke(this, enabledArgs))
                                .booleanValue() ? 1 : 0;
                          } catch (InvocationTargetException ex) {
                            throw ex.getTargetException();
                          }
                        }
                        try {
                          flag = state;
                        } catch (IllegalStateException ex) {
                          stateError = ex;
                          break stateFailed;
                        }
                      }
                      try {
                        if (flag != 0) {
                          break restore;
                        }
                        if (enabled != 0) {
                          break grouped;
                        }
                      } catch (IllegalStateException ex) {
                        stateError = ex;
                        break stateFailed;
                      }
                      try {
                        try {
                          enabled = index;
                          if (key < 0L || state != 0) {
                            break restore;
                          }
                        } catch (IllegalStateException ex) {
                          groupError = ex;
                          break groupFailed;
                        }
                        if (enabled != 0) {
                          break grouped;
                        }
                      } catch (IllegalStateException ex) {
                        groupFailure = ex;
                        throw passThrough(groupFailure);
                      }
                      Object[] captionArgs = ArgPacker.packArgs((byte) messageFlag,
                          decodeString(-1323544860 + -(char) -10026, -1323675930 - -(char) -8095,
                          (int) key), messageKey, new Object[0]);
                      Method captionMethod = ArgPacker.resolveMethod(5421788030059550006L, key);
                      Object caption;
                      try {
                        caption = captionMethod.invoke(null, captionArgs);
                      } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                      }
                      Object[] groupArgs = ArgPacker.packArgs(list, panel, caption, true, groupKey);
                      Method groupMethod = ArgPacker.resolveMethod(5202060872268939353L, key);
                      try {
                        result = (JPanel) groupMethod.invoke(this, groupArgs);
                        break grouped;
                      } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                      }
                    }
                    try {
                      throw passThrough(stateError);
                    } catch (IllegalStateException ex) {
                      groupError = ex;
                    }
                  }
                  try {
                    throw passThrough(groupError);
                  } catch (IllegalStateException ex) {
                    groupFailure = ex;
                  }
                  throw passThrough(groupFailure);
                }
                try {
                  component = result;
                  mode = state;
                  if (key < 0L) {
                    break applyMode;
                  }
                  if (mode != 0) {
                    break modeReady;
                  }
                  ((JPanel) component).getAccessibleContext()
                      .setAccessibleName(AccessibleContextUtil.combineAccessibleStrings(title.getText(),
                      decodeString(-1323544860 + -(char) -10021, 1323675930 - (char) -9433, (int) key),
                      description.getText()));
                  enabled = ArgPacker.resolveField(5202683901585110002L, key)
                      .getBoolean(this) ? 1 : 0;
                } catch (IllegalStateException ex) {
                  throw passThrough(ex);
                }
              }
              try {
                if (enabled == 0) {
                  ((JPanel) result).setOpaque(false);
                }
              } catch (IllegalStateException ex) {
                throw passThrough(ex);
              }
              component = result;
            }
            try {
              mode = SessionHost.d();
            } catch (IllegalStateException ex) {
              tailError = ex;
              break finish;
            }
          }
          try {
            if (key >= 0L) {
              if (mode == 0) {
                return component;
              }
              mode = state;
            }
          } catch (IllegalStateException ex) {
            tailError = ex;
            break finish;
          }
          SessionResult.setEnabled(mode == 0);
          return component;
        }
        try {
          throw passThrough(tailError);
        } catch (IllegalStateException ex) {
          throw passThrough(ex);
        }
      }
      try {
        throw passThrough(outerError);
      } catch (IllegalStateException ex) {
        finalError = ex;
      }
      throw passThrough(finalError);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Nls
  private String getNameText(byte flag, ItemKey item, long key) {
    try {
      long fullKey = (long) flag << 56 | key << 8 >>> 8;
      long messageMixed = fullKey ^ 0x43f75c59060cL;
      int messageFlag = (int) (messageMixed >>> 56);
      long messageKey = messageMixed << 8 >>> 8;
      try {
        if (item == (ItemKey) ArgPacker.resolveField(6808533358660481518L, fullKey).get(null)) {
          Object[] messageArgs = ArgPacker.packArgs((byte) messageFlag,
              decodeString(1010549700 + (char) -25490, -1010549700 - 15640, (int) fullKey), messageKey, new Object[0]);
          Method messageMethod = ArgPacker.resolveMethod(6702538341961499404L, fullKey);
          try {
            return (String) messageMethod.invoke(null, messageArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
      } catch (IllegalStateException ex) {
        throw passThrough(ex);
      }
      Object store = ArgPacker.resolveField(6776161879736041720L, fullKey).get(this);
      Object[] nameArgs = ArgPacker.packArgs(item);
      Method nameMethod = ArgPacker.resolveMethod(6796473915924664687L, fullKey);
      try {
        return (String) nameMethod.invoke(store, nameArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @NotNull
  private JPanel createGroupPanel(JList list, SelectablePanel panel, @Nls String title, final boolean first, long key) {
    try {
      Box separatorPanel = new JBBox(0);

      separatorPanel.setOpaque(ArgPacker.resolveField(7274988790910000948L, key).getBoolean(this));

      separatorPanel.setBackground(list.getBackground());

      GroupHeaderSeparator separator = new GroupHeaderSeparator(new JBInsets(0, 20, 8, 0));

      separator.setCaption(title);
      separator.setHideLine(first);
      separator.setCaptionCentered(false);

      separatorPanel.add(separator);

      JPanel wrappedPanel = new GroupPanel(this, new BorderLayout());

      try {
        wrappedPanel.add(panel, decodeString(-89651880 + -(char) -21877, 89651880 + (char) -25252, (int) key));
        wrappedPanel.add(separatorPanel, decodeString(-89651880 + -(char) -21876, -89651880 + -(char) -11604, (int) key));
        if (key > 0L && wrappedPanel == null) {
          Object[] reportArgs = ArgPacker.packArgs(0);
          Method reportMethod = ArgPacker.resolveMethod(7273388240416253998L, key);
          try {
            reportMethod.invoke(null, reportArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
        return wrappedPanel;
      } catch (IllegalStateException ex) {
        throw passThrough(ex);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private boolean isPluginEnabled(ItemKey item, long key) {
    try {
      long currentKey = key ^ 0x7b092e9c4203L;
      boolean flag = SessionResult.isEnabled();
      try {
        Object store = ArgPacker.resolveField(-9194156920111292778L, key).get(this);
        Object[] currentArgs = ArgPacker.packArgs(currentKey);
        Method currentMethod = ArgPacker.resolveMethod(-9216987059466743024L, key);
        ItemKey current;
        try {
          current = (ItemKey) currentMethod.invoke(store, currentArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        boolean equals = item.equals(current);
        if (flag) {
          equals = !equals;
        }
        return equals;
      } catch (IllegalStateException ex) {
        throw passThrough(ex);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @NlsContexts.Label
  private String getDateText(ItemKey item, long key) {
    try {
      long hiddenKey = key ^ 0x19c5f4218a8dL;
      long holderMixed = key ^ 0x6a09b2fcef62L;
      int holderFlag = (int) (holderMixed >>> 56);
      long holderKey = holderMixed << 8 >>> 8;
      long assetKey = key ^ 0x4273cdfcccaL;
      long enabledKey = key ^ 0x48ac43f795b7L;
      long messageMixed = key ^ 0x2f6860a4dd5L;
      int messageFlag = (int) (messageMixed >>> 56);
      long messageKey = messageMixed << 8 >>> 8;
      long checkMixed = key ^ 0x4e6f326c48bcL;
      int checkFlag = (int) (checkMixed >>> 56);
      long checkKey = checkMixed << 8 >>> 8;
      long dateMixed = key ^ 0xfee598b52aL;
      int dateFlag = (int) (dateMixed >>> 56);
      long dateKey = dateMixed << 8 >>> 8;
      int state = SessionResult.isDisabled() ? 1 : 0;
      ItemKey target;
      checked: {
        notHidden: {
          IllegalStateException error;
          try {
            target = item;
            if (state != 0) {
              break checked;
            }
            if (target != (ItemKey) ArgPacker.resolveField(1559798006822844983L, key)
                .get(null)) {
              break notHidden;
            }
          } catch (IllegalStateException ex) {
            try {
              throw passThrough(ex);
            } catch (IllegalStateException rethrown) {
              error = rethrown;
              throw passThrough(error);
            }
          }
          try {
            return " ";
          } catch (IllegalStateException ex) {
            error = ex;
          }
          throw passThrough(error);
        }
        target = item;
      }
      try {
        Object[] hiddenArgs = ArgPacker.packArgs(target, hiddenKey);
        Method hiddenMethod = ArgPacker.resolveMethod(1616356716381209563L, key);
        boolean hidden;
        try {
          hidden = (Boolean) hiddenMethod.invoke(null, hiddenArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        if (hidden) {
          return " ";
        }
      } catch (IllegalStateException ex) {
        throw passThrough(ex);
      }
      Object store = ArgPacker.resolveField(1571899559396150049L, key).get(this);
      Object[] holderArgs = ArgPacker.packArgs((byte) holderFlag, item, holderKey);
      Method holderMethod = ArgPacker.resolveMethod(1558399831325039559L, key);
      AssetHolder holder;
      try {
        holder = (AssetHolder) holderMethod.invoke(store, holderArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Asset loaded;
      resolve: {
        Object value;
        InvocationTargetException failure;
        fetch: {
          present: {
            nonNull: {
              IllegalStateException error;
              try {
                value = holder;
                if (key <= 0L) {
                  break fetch;
                }
                if (state != 0) {
                  break present;
                }
                if (value != null) {
                  break nonNull;
                }
              } catch (IllegalStateException ex) {
                try {
                  throw passThrough(ex);
                } catch (IllegalStateException rethrown) {
                  error = rethrown;
                  throw passThrough(error);
                }
              }
              try {
                loaded = null;
                break resolve;
              } catch (IllegalStateException ex) {
                error = ex;
              }
              throw passThrough(error);
            }
            value = holder;
          }
          Object[] assetArgs = ArgPacker.packArgs(assetKey);
          Method assetMethod = ArgPacker.resolveMethod(1639478891833944744L, key);
          Object receiver = value;
          try {
            value = assetMethod.invoke(receiver, assetArgs);
          } catch (InvocationTargetException ex) {
            failure = ex;
            throw failure.getTargetException();
          }
        }
        try {
          if (false) {
            throw (InvocationTargetException) null;
          }
          loaded = (Asset) value;
          break resolve;
        } catch (InvocationTargetException ex) {
          failure = ex;
        }
        throw failure.getTargetException();
      }
      Asset asset = loaded;
      IllegalStateException outerError;
      IllegalStateException finalError;
      done: {
        Asset candidate;
        int flag;
        flagReady: {
          reloaded: {
            assetPresent: {
              IllegalStateException error;
              IllegalStateException messageError;
              lookupFailed: {
                try {
                  candidate = asset;
                  flag = state;
                  if (key < 0L) {
                    break flagReady;
                  }
                  if (flag != 0) {
                    break reloaded;
                  }
                  if (candidate != null) {
                    break assetPresent;
                  }
                } catch (IllegalStateException ex) {
                  try {
                    throw passThrough(ex);
                  } catch (IllegalStateException rethrown) {
                    error = rethrown;
                    break lookupFailed;
                  }
                }
                enabledLabel: {
                  try {
                    try {
                      Object[] enabledArgs = ArgPacker.packArgs(item, enabledKey);
                      Method enabledMethod = ArgPacker.resolveMethod(1571825158609279191L, key);
                      boolean enabled;
                      try {
                        enabled = (Boolean) enabledMethod.invoke(this, enabledArgs);
                      } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                      }
                      if (!enabled) {
                        break enabledLabel;
                      }
                    } catch (IllegalStateException ex) {
                      error = ex;
                      break lookupFailed;
                    }
                    Object[] messageArgs = ArgPacker.packArgs((byte) messageFlag,
                        decodeString(-428861040 + -(char) -4694, 428861040 + (char) -12584, (int) key), messageKey,
                        new Object[0]);
                    Method messageMethod = ArgPacker.resolveMethod(1647598510190512341L, key);
                    try {
                      return (String) messageMethod.invoke(null, messageArgs);
                    } catch (InvocationTargetException ex) {
                      throw ex.getTargetException();
                    }
                  } catch (IllegalStateException ex) {
                    messageError = ex;
                    throw passThrough(messageError);
                  }
                }
                Object[] messageArgs = ArgPacker.packArgs((byte) messageFlag,
                    decodeString(-428861040 + -(char) -4695, -428992110 - -(char) -2099, (int) key), messageKey,
                    new Object[0]);
                Method messageMethod = ArgPacker.resolveMethod(1647598510190512341L, key);
                try {
                  return (String) messageMethod.invoke(null, messageArgs);
                } catch (InvocationTargetException ex) {
                  throw ex.getTargetException();
                }
              }
              try {
                throw passThrough(error);
              } catch (IllegalStateException ex) {
                messageError = ex;
              }
              throw passThrough(messageError);
            }
            candidate = asset;
          }
          try {
            flag = state;
          } catch (IllegalStateException ex) {
            outerError = ex;
            break done;
          }
        }
        notExpired: {
          stale: {
            fresh: {
              try {
                if (key <= 0L) {
                  break notExpired;
                }
                if (flag != 0) {
                  break stale;
                }
                Object[] checkArgs = ArgPacker.packArgs((byte) checkFlag, checkKey);
                Method checkMethod = ArgPacker.resolveMethod(1640333187463986100L, key);
                Asset receiver = candidate;
                boolean matched;
                try {
                  matched = (Boolean) checkMethod.invoke(receiver, checkArgs);
                } catch (InvocationTargetException ex) {
                  throw ex.getTargetException();
                }
                if (!matched) {
                  break fresh;
                }
              } catch (IllegalStateException ex) {
                outerError = ex;
                break done;
              }
              try {
                Object[] messageArgs = ArgPacker.packArgs((byte) messageFlag,
                    decodeString(-428861040 + -(char) -4692, -428992110 - -(char) -4713, (int) key), messageKey,
                    new Object[0]);
                Method messageMethod = ArgPacker.resolveMethod(1647598510190512341L, key);
                try {
                  return (String) messageMethod.invoke(null, messageArgs);
                } catch (InvocationTargetException ex) {
                  throw ex.getTargetException();
                }
              } catch (IllegalStateException ex) {
                finalError = ex;
                throw passThrough(finalError);
              }
            }
            candidate = asset;
          }
          flag = (byte) dateFlag;
        }
        Object[] dateArgs = ArgPacker.packArgs((byte) flag, dateKey);
        Method dateMethod = ArgPacker.resolveMethod(1564382982521708524L, key);
        Asset receiver = candidate;
        Date date;
        try {
          date = (Date) dateMethod.invoke(receiver, dateArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        InvocationTargetException invokeError;
        IllegalStateException resultError;
        resolved: {
          Object result;
          fallback: {
            noDate: {
              int kind;
              try {
                result = date;
                if (key < 0L) {
                  break fallback;
                }
                if (result == null) {
                  break noDate;
                }
                kind = asset instanceof AssetEntry ? 1 : 0;
                if (key >= 0L) {
                  if (kind != 0) {
                    break noDate;
                  }
                  kind = -428861040 + -(char) -4690;
                }
              } catch (IllegalStateException ex) {
                try {
                  throw passThrough(ex);
                } catch (IllegalStateException rethrown) {
                  resultError = rethrown;
                  throw passThrough(resultError);
                }
              }
              Object[] messageArgs = ArgPacker.packArgs((byte) messageFlag,
                  decodeString(kind, -428861040 + -(char) -14639, (int) key), messageKey,
                  new Object[]{});
              Method messageMethod = ArgPacker.resolveMethod(1647598510190512341L, key);
              try {
                return (String) messageMethod.invoke(null, messageArgs);
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }
            }
            try {
              Object[] messageArgs = ArgPacker.packArgs((byte) messageFlag,
                  decodeString(-428861040 + -(char) -4693, -428861040 + -(char) -23136, (int) key), messageKey,
                  new Object[0]);
              Method messageMethod = ArgPacker.resolveMethod(1647598510190512341L, key);
              try {
                result = messageMethod.invoke(null, messageArgs);
              } catch (InvocationTargetException ex) {
                invokeError = ex;
                break resolved;
              }
            } catch (IllegalStateException ex) {
              resultError = ex;
              throw passThrough(resultError);
            }
          }
          try {
            try {
              if (false) {
                throw (InvocationTargetException) null;
              }
              return (String) result;
            } catch (InvocationTargetException ex) {
              invokeError = ex;
            }
          } catch (IllegalStateException ex) {
            resultError = ex;
            throw passThrough(resultError);
          }
        }
        try {
          throw invokeError.getTargetException();
        } catch (IllegalStateException ex) {
          resultError = ex;
        }
        throw passThrough(resultError);
      }
      try {
        throw passThrough(outerError);
      } catch (IllegalStateException ex) {
        finalError = ex;
      }
      throw passThrough(finalError);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private Icon getPluginIcon(ItemKey item, long key, final boolean isDown) {
    try {
      long checkKey = key ^ 0x4e07dfcc370eL;
      long logoMixed = key ^ 0x7d5bf8c302d8L;
      int logoFlag = (int) (logoMixed >>> 56);
      long logoKey = logoMixed << 8 >>> 8;
      boolean enabled = SessionResult.isEnabled();
      Icon icon;
      loaded: {
        Object candidate;
        resolved: {
          fallback: {
            IllegalStateException error;
            try {
              candidate = this;
              if (!enabled) {
                break resolved;
              }
              Object[] checkArgs = ArgPacker.packArgs(item, checkKey);
              Method checkMethod = ArgPacker.resolveMethod(-5230587863731127698L, key);
              Object receiver = candidate;
              boolean matched;
              try {
                matched = (Boolean) checkMethod.invoke(receiver, checkArgs);
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }
              if (!matched) {
                break fallback;
              }
            } catch (IllegalStateException ex) {
              try {
                throw passThrough(ex);
              } catch (IllegalStateException rethrown) {
                error = rethrown;
                throw passThrough(error);
              }
            }
            try {
              Object cache = ArgPacker.resolveField(-5230564616998375939L, key).get(this);
              Object[] codeArgs = ArgPacker.packArgs((byte) logoFlag, logoKey);
              Method codeMethod = ArgPacker.resolveMethod(-5443711795868554629L, key);
              Object code;
              try {
                code = codeMethod.invoke(item, codeArgs);
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }
              Object[] cacheArgs = ArgPacker.packArgs(code);
              Method cacheMethod = ArgPacker.resolveMethod(-5448414762737409498L, key);
              try {
                candidate = (Object) cacheMethod.invoke(cache, cacheArgs);
                break resolved;
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }
            } catch (IllegalStateException ex) {
              error = ex;
            }
            throw passThrough(error);
          }
          icon = AppUIUtil.loadApplicationIcon(ScaleContext.create(), 40);
          break loaded;
        }
        icon = (Icon) candidate;
      }
      Object plugin = icon;
      if (key >= 0L && item
          == (ItemKey) ArgPacker.resolveField(-5252179379534817138L, key).get(null)) {
        plugin = AllIcons.Plugins.PluginLogo;
      }
      checked: {
        Object value;
        defaulted: {
          try {
            value = plugin;
            if (!enabled) {
              break defaulted;
            }
            if (value != null) {
              break checked;
            }
          } catch (IllegalStateException ex) {
            throw passThrough(ex);
          }
          value = AllIcons.Plugins.PluginLogo;
        }
        plugin = value;
      }
      if (isDown) {
        LayeredIcon layeredIcon = new LayeredIcon(2);
        layeredIcon.setIcon((Icon) plugin, 0, 0);
        layeredIcon.setIcon(AllIcons.Plugins.Disabled, 1, 6);
        plugin = layeredIcon;
      }
      return (Icon) plugin;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @NotNull
  private static JBColor getNamedColor(long key) {
    try {
      try {
        JBColor color = JBColor.namedColor(decodeString(921422100 + (char) -31936, -921422100 - 21126, (int) key),
            new JBColor(new Color(13050413), DarculaColors.RED));
        if (key > 0L && color == null) {
          Object[] reportArgs = ArgPacker.packArgs(1);
          Method reportMethod = ArgPacker.resolveMethod(8242247021906935484L, key);
          try {
            reportMethod.invoke(null, reportArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
        return color;
      } catch (IllegalStateException ex) {
        throw passThrough(ex);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private static JBColor getPinkColor() {
    return JBColor.PINK;
  }

  @Override
  public Component getListCellRendererComponent(JList list, Object value, int index, boolean selected, boolean hasFocus) {
    try {
      long key = 126695320233698L;
      Object[] renderArgs = ArgPacker.packArgs(list, key ^ 0x62483c95ecb8L, (ItemKey) value, index, selected,
          hasFocus);
      Method renderMethod = ArgPacker.resolveMethod(-6557829910634039374L, key);
      try {
        return (Component) renderMethod.invoke(this, renderArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private static void throwFormatted(int x) {
    long key = 2235754532118L;
    boolean enabled = SessionResult.isEnabled();
    String format;
    Object[] formatArgs;
    formatted: {
      IllegalStateException failure;
      secondVariant: {
        IllegalStateException error;
        rethrow: {
          try {
            format = decodeString(-1923452250 - -32425, -1923452250 - -26632, (int) key);
            formatArgs = new Object[2];
            formatArgs[0] = decodeString(-1923452250 - -32424, -1923452250 - -7393, (int) key);
            if (!enabled) {
              break formatted;
            }
            switch (x) {
              case 1:
                break secondVariant;
              default:
                break;
            }
          } catch (IllegalStateException ex) {
            try {
              throw passThrough(ex);
            } catch (IllegalStateException rethrown) {
              error = rethrown;
              break rethrow;
            }
          }
          try {
            try {
              formatArgs[1] = decodeString(-1923452250 - -32427, 1923452250 - 27423, (int) key);
              if (!enabled) {
                break secondVariant;
              }
              break formatted;
            } catch (IllegalStateException ex) {
              error = ex;
            }
          } catch (IllegalStateException ex) {
            failure = ex;
            throw passThrough(failure);
          }
        }
        try {
          throw passThrough(error);
        } catch (IllegalStateException ex) {
          failure = ex;
          throw passThrough(failure);
        }
      }
      try {
        formatArgs[1] = decodeString(-1923452250 - -32426, -1923452250 - -16653, (int) key);
        break formatted;
      } catch (IllegalStateException ex) {
        failure = ex;
      }
      throw passThrough(failure);
    }
    String text = String.format(format, formatArgs);
    throw new IllegalStateException(text);
  }

  // Returns the given exception unchanged.
  private static IllegalStateException passThrough(IllegalStateException error) {
    return error;
  }

  // Decodes an entry of the string table on first use and caches it.
  private static String decodeString(int slot, int mask, int salt) {
    int index = (slot ^ salt ^ 0x3c57) & 0xffff;

    if (decodedStrings[index] == null) {
      char[] buf = encodedStrings[index].toCharArray();
      int base;

      switch (buf[0] & 0xFF) {
        case 0:
          base = 215;
          break;
        case 1:
          base = 147;
          break;
        case 2:
          base = 58;
          break;
        case 3:
          base = 87;
          break;
        case 4:
          base = 101;
          break;
        case 5:
          base = 106;
          break;
        case 6:
          base = 76;
          break;
        case 7:
          base = 169;
          break;
        case 8:
          base = 67;
          break;
        case 9:
          base = 35;
          break;
        case 10:
          base = 64;
          break;
        case 11:
          base = 5;
          break;
        case 12:
          base = 72;
          break;
        case 13:
          base = 204;
          break;
        case 14:
          base = 75;
          break;
        case 15:
          base = 146;
          break;
        case 16:
          base = 144;
          break;
        case 17:
          base = 197;
          break;
        case 18:
          base = 46;
          break;
        case 19:
          base = 124;
          break;
        case 20:
          base = 230;
          break;
        case 21:
          base = 153;
          break;
        case 22:
          base = 190;
          break;
        case 23:
          base = 123;
          break;
        case 24:
          base = 213;
          break;
        case 25:
          base = 7;
          break;
        case 26:
          base = 208;
          break;
        case 27:
          base = 79;
          break;
        case 28:
          base = 112;
          break;
        case 29:
          base = 132;
          break;
        case 30:
          base = 162;
          break;
        case 31:
          base = 242;
          break;
        case 32:
          base = 134;
          break;
        case 33:
          base = 219;
          break;
        case 34:
          base = 66;
          break;
        case 35:
          base = 98;
          break;
        case 36:
          base = 151;
          break;
        case 37:
          base = 243;
          break;
        case 38:
          base = 49;
          break;
        case 39:
          base = 188;
          break;
        case 40:
          base = 130;
          break;
        case 41:
          base = 136;
          break;
        case 42:
          base = 168;
          break;
        case 43:
          base = 88;
          break;
        case 44:
          base = 93;
          break;
        case 45:
          base = 12;
          break;
        case 46:
          base = 246;
          break;
        case 47:
          base = 113;
          break;
        case 48:
          base = 82;
          break;
        case 49:
          base = 224;
          break;
        case 50:
          base = 78;
          break;
        case 51:
          base = 55;
          break;
        case 52:
          base = 148;
          break;
        case 53:
          base = 221;
          break;
        case 54:
          base = 143;
          break;
        case 55:
          base = 97;
          break;
        case 56:
          base = 73;
          break;
        case 57:
          base = 181;
          break;
        case 58:
          base = 155;
          break;
        case 59:
          base = 223;
          break;
        case 60:
          base = 14;
          break;
        case 61:
          base = 214;
          break;
        case 62:
          base = 195;
          break;
        case 63:
          base = 241;
          break;
        case 64:
          base = 127;
          break;
        case 65:
          base = 203;
          break;
        case 66:
          base = 248;
          break;
        case 67:
          base = 68;
          break;
        case 68:
          base = 177;
          break;
        case 69:
          base = 84;
          break;
        case 70:
          base = 135;
          break;
        case 71:
          base = 247;
          break;
        case 72:
          base = 109;
          break;
        case 73:
          base = 100;
          break;
        case 74:
          base = 60;
          break;
        case 75:
          base = 77;
          break;
        case 76:
          base = 28;
          break;
        case 77:
          base = 251;
          break;
        case 78:
          base = 210;
          break;
        case 79:
          base = 57;
          break;
        case 80:
          base = 176;
          break;
        case 81:
          base = 117;
          break;
        case 82:
          base = 126;
          break;
        case 83:
          base = 94;
          break;
        case 84:
          base = 235;
          break;
        case 85:
          base = 43;
          break;
        case 86:
          base = 238;
          break;
        case 87:
          base = 137;
          break;
        case 88:
          base = 198;
          break;
        case 89:
          base = 4;
          break;
        case 90:
          base = 175;
          break;
        case 91:
          base = 10;
          break;
        case 92:
          base = 111;
          break;
        case 93:
          base = 149;
          break;
        case 94:
          base = 222;
          break;
        case 95:
          base = 85;
          break;
        case 96:
          base = 212;
          break;
        case 97:
          base = 89;
          break;
        case 98:
          base = 170;
          break;
        case 99:
          base = 159;
          break;
        case 100:
          base = 95;
          break;
        case 101:
          base = 110;
          break;
        case 102:
          base = 182;
          break;
        case 103:
          base = 62;
          break;
        case 104:
          base = 252;
          break;
        case 105:
          base = 228;
          break;
        case 106:
          base = 0;
          break;
        case 107:
          base = 13;
          break;
        case 108:
          base = 47;
          break;
        case 109:
          base = 140;
          break;
        case 110:
          base = 44;
          break;
        case 111:
          base = 31;
          break;
        case 112:
          base = 108;
          break;
        case 113:
          base = 80;
          break;
        case 114:
          base = 115;
          break;
        case 115:
          base = 139;
          break;
        case 116:
          base = 217;
          break;
        case 117:
          base = 196;
          break;
        case 118:
          base = 15;
          break;
        case 119:
          base = 91;
          break;
        case 120:
          base = 74;
          break;
        case 121:
          base = 26;
          break;
        case 122:
          base = 209;
          break;
        case 123:
          base = 192;
          break;
        case 124:
          base = 54;
          break;
        case 125:
          base = 206;
          break;
        case 126:
          base = 145;
          break;
        case 127:
          base = 232;
          break;
        case 128:
          base = 50;
          break;
        case 129:
          base = 36;
          break;
        case 130:
          base = 180;
          break;
        case 131:
          base = 122;
          break;
        case 132:
          base = 216;
          break;
        case 133:
          base = 96;
          break;
        case 134:
          base = 83;
          break;
        case 135:
          base = 121;
          break;
        case 136:
          base = 30;
          break;
        case 137:
          base = 239;
          break;
        case 138:
          base = 34;
          break;
        case 139:
          base = 107;
          break;
        case 140:
          base = 81;
          break;
        case 141:
          base = 1;
          break;
        case 142:
          base = 27;
          break;
        case 143:
          base = 160;
          break;
        case 144:
          base = 16;
          break;
        case 145:
          base = 152;
          break;
        case 146:
          base = 71;
          break;
        case 147:
          base = 234;
          break;
        case 148:
          base = 231;
          break;
        case 149:
          base = 3;
          break;
        case 150:
          base = 92;
          break;
        case 151:
          base = 229;
          break;
        case 152:
          base = 61;
          break;
        case 153:
          base = 29;
          break;
        case 154:
          base = 6;
          break;
        case 155:
          base = 158;
          break;
        case 156:
          base = 56;
          break;
        case 157:
          base = 225;
          break;
        case 158:
          base = 53;
          break;
        case 159:
          base = 171;
          break;
        case 160:
          base = 227;
          break;
        case 161:
          base = 22;
          break;
        case 162:
          base = 185;
          break;
        case 163:
          base = 23;
          break;
        case 164:
          base = 142;
          break;
        case 165:
          base = 128;
          break;
        case 166:
          base = 25;
          break;
        case 167:
          base = 183;
          break;
        case 168:
          base = 218;
          break;
        case 169:
          base = 240;
          break;
        case 170:
          base = 211;
          break;
        case 171:
          base = 19;
          break;
        case 172:
          base = 167;
          break;
        case 173:
          base = 32;
          break;
        case 174:
          base = 193;
          break;
        case 175:
          base = 69;
          break;
        case 176:
          base = 154;
          break;
        case 177:
          base = 99;
          break;
        case 178:
          base = 51;
          break;
        case 179:
          base = 20;
          break;
        case 180:
          base = 207;
          break;
        case 181:
          base = 249;
          break;
        case 182:
          base = 70;
          break;
        case 183:
          base = 164;
          break;
        case 184:
          base = 48;
          break;
        case 185:
          base = 103;
          break;
        case 186:
          base = 45;
          break;
        case 187:
          base = 194;
          break;
        case 188:
          base = 131;
          break;
        case 189:
          base = 253;
          break;
        case 190:
          base = 189;
          break;
        case 191:
          base = 118;
          break;
        case 192:
          base = 226;
          break;
        case 193:
          base = 9;
          break;
        case 194:
          base = 24;
          break;
        case 195:
          base = 202;
          break;
        case 196:
          base = 174;
          break;
        case 197:
          base = 104;
          break;
        case 198:
          base = 42;
          break;
        case 199:
          base = 179;
          break;
        case 200:
          base = 17;
          break;
        case 201:
          base = 33;
          break;
        case 202:
          base = 150;
          break;
        case 203:
          base = 254;
          break;
        case 204:
          base = 59;
          break;
        case 205:
          base = 200;
          break;
        case 206:
          base = 163;
          break;
        case 207:
          base = 125;
          break;
        case 208:
          base = 205;
          break;
        case 209:
          base = 138;
          break;
        case 210:
          base = 191;
          break;
        case 211:
          base = 184;
          break;
        case 212:
          base = 172;
          break;
        case 213:
          base = 220;
          break;
        case 214:
          base = 52;
          break;
        case 215:
          base = 114;
          break;
        case 216:
          base = 65;
          break;
        case 217:
          base = 250;
          break;
        case 218:
          base = 156;
          break;
        case 219:
          base = 199;
          break;
        case 220:
          base = 11;
          break;
        case 221:
          base = 165;
          break;
        case 222:
          base = 41;
          break;
        case 223:
          base = 86;
          break;
        case 224:
          base = 255;
          break;
        case 225:
          base = 105;
          break;
        case 226:
          base = 233;
          break;
        case 227:
          base = 37;
          break;
        case 228:
          base = 236;
          break;
        case 229:
          base = 157;
          break;
        case 230:
          base = 187;
          break;
        case 231:
          base = 18;
          break;
        case 232:
          base = 244;
          break;
        case 233:
          base = 102;
          break;
        case 234:
          base = 129;
          break;
        case 235:
          base = 63;
          break;
        case 236:
          base = 245;
          break;
        case 237:
          base = 90;
          break;
        case 238:
          base = 161;
          break;
        case 239:
          base = 40;
          break;
        case 240:
          base = 178;
          break;
        case 241:
          base = 133;
          break;
        case 242:
          base = 119;
          break;
        case 243:
          base = 8;
          break;
        case 244:
          base = 39;
          break;
        case 245:
          base = 186;
          break;
        case 246:
          base = 21;
          break;
        case 247:
          base = 173;
          break;
        case 248:
          base = 166;
          break;
        case 249:
          base = 38;
          break;
        case 250:
          base = 201;
          break;
        case 251:
          base = 141;
          break;
        case 252:
          base = 2;
          break;
        case 253:
          base = 237;
          break;
        case 254:
          base = 116;
          break;
        default:
          base = 120;
          break;
      }

      int shift = base;
      int mixed = mask ^ salt;

      int evenKey = (mixed & 0xFF) - shift;
      if (evenKey < 0) {
        evenKey += 256;
      }
      int oddKey = ((mixed & 0xFFFF) >>> 8) - shift;
      if (oddKey < 0) {
        oddKey += 256;
      }

      for (int i = 0; i < buf.length; i++) {
        if (i % 2 == 0) {
          buf[i] = (char) (buf[i] ^ evenKey);
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ buf[i]) & 0xFF;
          continue;
        }
        buf[i] = (char) (buf[i] ^ oddKey);
        oddKey = ((oddKey >>> 3 | oddKey << 5) ^ buf[i]) & 0xFF;
      }

      decodedStrings[index] = (new String(buf)).intern();
    }
    return decodedStrings[index];
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  private static final String[] encodedStrings;
  private static final String[] decodedStrings;

  // Builds the encoded string table read by decodeString.
  static {
    String[] table = new String[18];
    int count = 0;
    String data = "";
    int dataLength = ""
        .length();
    char chunkLength = '\u0004';
    int offset = -1;
    outer: while (true) {
      int seed = 9;
      offset++;
      String chunk = data.substring(offset, offset + chunkLength);
      int stage = -1;
      while (true) {
        int currentStage = stage;
        int stageCopy = stage;
        char[] chars = chunk.toCharArray();
        int charCount = chars.length;
        int pos = 0;
        int limit = charCount;
        char[] buffer = chars;
        int seedCopy = seed;
        int pending;
        if (charCount <= 1) {
          pending = 0;
        } else {
          pending = 1;
        }
        while (true) {
          if (pending != 0) {
            int limitCopy = limit;
            char[] bufferCopy = buffer;
            int seedValue = seedCopy;
            limit = limitCopy;
            if (limitCopy <= pos) {
              String decoded = new String(buffer).intern();
              int limitValue = limit;
              switch (currentStage) {
                case 0:
                  table[count++] = decoded;
                  if ((offset += chunkLength) < dataLength) {
                    chunkLength = data.charAt(offset);
                    break;
                  }
                  encodedStrings = table;
                  decodedStrings = new String[18];
                  break outer;
                default:
                  table[count++] = decoded;
                  if ((offset += chunkLength) < dataLength) {
                    chunkLength = data.charAt(offset);
                    continue outer;
                  }
                  data = "";
                  dataLength = ""
                      .length();
                  chunkLength = '\u0011';
                  offset = -1;
                  break;
              }
              seed = 6;
              offset++;
              chunk = data.substring(offset, offset + chunkLength);
              stage = 0;
              break;
            }
            pending = 0;
            continue;
          }
          int keyValue = seedCopy;
          char[] target = buffer;
          int targetPos = pos;
          while (true) {
            char[] out = target;
            int outPos = targetPos;
            int mask = keyValue;
            char current = target[targetPos];
            int salt;
            switch (pos % 7) {
              case 0:
                salt = 43;
                break;
              case 1:
                salt = 78;
                break;
              case 2:
                salt = 114;
                break;
              case 3:
                salt = 66;
                break;
              case 4:
                salt = 5;
                break;
              case 5:
                salt = 74;
                break;
              default:
                salt = 65;
                break;
            }
            out[outPos] = (char) (current ^ (mask ^ salt));
            pos++;
            if (seedCopy != 0) {
              pending = 1;
              break;
            }
            keyValue = seedCopy;
            target = buffer;
            targetPos = seedCopy;
          }
        }
      }
    }
  }
}
