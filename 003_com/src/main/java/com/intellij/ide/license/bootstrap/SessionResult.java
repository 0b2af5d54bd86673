package com.intellij.ide.license.bootstrap;

import com.intellij.account.model.Asset;
import com.intellij.diagnostic.LoadingState;
import com.intellij.ide.AppLifecycleListener;
import com.intellij.ide.bootstrap.AppCallback;
import com.intellij.ide.license.NotificationActionSource;
import com.intellij.ide.license.NotificationConfig;
import com.intellij.ide.license.NotificationService;
import com.intellij.ide.ui.InProductNotificationDialog;
import com.intellij.notification.Notification;
import com.intellij.notification.NotificationAction;
import com.intellij.notification.NotificationType;
import com.intellij.notification.Notifications;
import com.intellij.notification.NotificationsManager;
import com.intellij.openapi.application.Application;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.application.ModalityState;
import com.intellij.openapi.util.JDOMUtil;
import com.intellij.openapi.util.NlsContexts;
import com.intellij.openapi.util.NlsSafe;
import com.intellij.util.concurrency.AppExecutorUtil;
import com.intellij.util.ui.EdtInvocationManager;

import com.jetbrains.account.api.CertificateStatus;
import com.jetbrains.codeWithMe.model.ArgPacker;

import java.awt.AWTKeyStroke;
import java.awt.KeyboardFocusManager;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.jdom.Element;
import org.jdom.Namespace;
import org.jetbrains.annotations.NotNull;

final public class SessionResult {

  private static boolean enabled;

  public static void applyFocusTraversalKeys(long key, JTextArea textArea) {
    try {
      Object[] forwardArgs = ArgPacker.packArgs(KeyStroke.getKeyStroke(decodeString(-667015230 - 15556, -667015230 - 24777,
                                                                                      (int) key)));
      Method forwardMethod = ArgPacker.resolveMethod(8605589411567020815L, key);
      Set<? extends AWTKeyStroke> forwardKeys;
      try {
        forwardKeys = (Set<? extends AWTKeyStroke>) forwardMethod.invoke(null, forwardArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      textArea.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, forwardKeys);
      Object[] backwardArgs = ArgPacker.packArgs(KeyStroke.getKeyStroke(decodeString(-667015230 - 15555, -667015230 - 22323,
                                                                                       (int) key)));
      Method backwardMethod = ArgPacker.resolveMethod(8605589411567020815L, key);
      Set<? extends AWTKeyStroke> backwardKeys;
      try {
        backwardKeys = (Set<? extends AWTKeyStroke>) backwardMethod.invoke(null, backwardArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      textArea.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, backwardKeys);
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public static void showNotification(@NlsContexts.NotificationTitle String title,
                                      @NlsContexts.NotificationContent String content,
                                      long key,
                                      NotificationType type) {
    try {
      long parseKey = key ^ 0x3e091f07c468L;
      long notifyKey = key ^ 0x22b3672ec041L;
      long configKey = key ^ 0x2fff19b445e4L;
      long titleKey = key ^ 0x6303355dbbbeL;
      long contentKey = key ^ 0x2fa38ba903ebL;
      long typeKey = key ^ 0x74280eda8a9L;
      boolean disabled = isDisabled();

      Object[] parseArgs = ArgPacker.packArgs(title, parseKey, content);
      Method parseMethod = ArgPacker.resolveMethod(5655383496174776978L, key);
      NotificationService info;
      try {
        info = (NotificationService) parseMethod.invoke(null, parseArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }

      Object configSource = info;
      if (key >= 0L) {
        if (!disabled && configSource == null) {
          // content that could not be parsed is shown as it is
          Object[] plainArgs = ArgPacker.packArgs(title, content, type,
                                                    (Function<Notification, Notification>) notification -> notification,
                                                    notifyKey);
          Method notifyMethod = ArgPacker.resolveMethod(5609926181268244153L, key);
          try {
            notifyMethod.invoke(null, plainArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          return;
        }
        Object[] configArgs = ArgPacker.packArgs(configKey);
        Method configMethod = ArgPacker.resolveMethod(5655451688889597415L, key);
        try {
          configSource = configMethod.invoke(configSource, configArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      NotificationConfig config = (NotificationConfig) configSource;

      Object[] titleArgs = ArgPacker.packArgs(titleKey);
      Method titleMethod = ArgPacker.resolveMethod(5655663973646797922L, key);
      String notificationTitle;
      try {
        notificationTitle = (String) titleMethod.invoke(info, titleArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] contentArgs = ArgPacker.packArgs(contentKey);
      Method contentMethod = ArgPacker.resolveMethod(5655598600013824076L, key);
      String notificationContent;
      try {
        notificationContent = (String) contentMethod.invoke(info, contentArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }

      Object typeSource = config;
      if (key >= 0L) {
        if (!disabled && typeSource == null) {
          typeSource = type;
        }
        else {
          Object[] typeArgs = ArgPacker.packArgs(typeKey);
          Method typeMethod = ArgPacker.resolveMethod(5655238604588607529L, key);
          try {
            typeSource = typeMethod.invoke(typeSource, typeArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      }
      NotificationType notificationType = (NotificationType) typeSource;

      Object[] notifyArgs = ArgPacker.packArgs(notificationTitle, notificationContent, notificationType,
                                                 (Function<Notification, Notification>) notification -> {
        try {
          long actionKey = 64027226212976L;
          long actionsKey = actionKey ^ 0x7e284a4db208L;
          long actionSourceKey = actionKey ^ 0x5b8973516ac9L;
          boolean addAll = isEnabled();
          Object[] actionsArgs = ArgPacker.packArgs(actionsKey);
          Method actionsMethod = ArgPacker.resolveMethod(599674490307951446L, actionKey);
          Object actions;
          try {
            actions = actionsMethod.invoke(info, actionsArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          Object[] iteratorArgs = ArgPacker.emptyArgs();
          Method iteratorMethod = ArgPacker.resolveMethod(805959631623309026L, actionKey);
          Iterator<?> iterator;
          try {
            iterator = (Iterator<?>) iteratorMethod.invoke(actions, iteratorArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          while (true) {
            Object[] hasNextArgs = ArgPacker.emptyArgs();
            Method hasNextMethod = ArgPacker.resolveMethod(803259139024355245L, actionKey);
            boolean hasNext;
            try {
              hasNext = (Boolean) hasNextMethod.invoke(iterator, hasNextArgs);
            }
            catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            if (!hasNext) {
              break;
            }
            Object[] nextArgs = ArgPacker.emptyArgs();
            Method nextMethod = ArgPacker.resolveMethod(803259220791996814L, actionKey);
            Object next;
            try {
              next = nextMethod.invoke(iterator, nextArgs);
            }
            catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            NotificationActionSource source = (NotificationActionSource) next;
            Object[] actionArgs = ArgPacker.packArgs(actionSourceKey);
            Method actionMethod = ArgPacker.resolveMethod(599696633743625406L, actionKey);
            NotificationAction action;
            try {
              action = (NotificationAction) actionMethod.invoke(source, actionArgs);
            }
            catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            Notification withAction = notification.addAction(action);
            if (!addAll) {
              return withAction;
            }
          }
          return notification;
        }
        catch (Throwable t) {
          throw rethrow(t);
        }
      }, notifyKey);
      Method notifyMethod = ArgPacker.resolveMethod(5609926181268244153L, key);
      try {
        notifyMethod.invoke(null, notifyArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  private static NotificationService parseNotification(@NlsContexts.NotificationTitle String title,
                                                       long key,
                                                       String trialNotificationTextId) {
    @NlsSafe boolean disabled = isDisabled();
    try {
      @NlsSafe Element root = JDOMUtil.load(trialNotificationTextId);
      if (decodeString(-580640100 - -(char) -2808, 580509030 + (char) -9490, (int) key).equals(root.getName())) {
        Namespace namespace = root.getNamespace();
        String id = root.getChildText(decodeString(-580640100 - -(char) -2807, -580509030 + -(char) -8731,
                                                   (int) key), namespace);
        String message = id;
        if (!disabled) {
          if (message == null) {
            return null;
          }
          message = root.getChildText(decodeString(-580640100 - -(char) -2810, 580509030 + (char) -4147, (int) key),
                                      namespace);
        }
        String configName = root.getChildText(decodeString(-580640100 - -(char) -2809, -580509030 + -(char) -11040,
                                                           (int) key), namespace);
        NotificationConfig config;
        selectConfig:
        {
          boolean matches;
          boolean skipRest;
          checkRest:
          {
            afterSecond:
            {
              checkSecond:
              {
                matches = decodeString(-580640100 - -(char) -2812, -580509030 + -(char) -7025, (int) key)
                  .equals(configName);
                skipRest = disabled;
                if (key < 0L) {
                  break checkRest;
                }
                if (skipRest) {
                  break afterSecond;
                }
                if (!matches) {
                  break checkSecond;
                }
                config = (NotificationConfig) ArgPacker.resolveField(-8496784572263465480L, key).get(null);
                matches = disabled;
                if (key < 0L) {
                  break afterSecond;
                }
                if (!matches) {
                  break selectConfig;
                }
              }
              matches = decodeString(-580640100 - -(char) -2811, -580509030 + -(char) -17202, (int) key)
                .equals(configName);
            }
            skipRest = disabled;
          }
          checkThird:
          {
            compareThird:
            {
              if (skipRest) {
                break checkThird;
              }
              if (!matches) {
                break compareThird;
              }
              config = (NotificationConfig) ArgPacker.resolveField(-8496450039763099836L, key).get(null);
              matches = disabled;
              if (key <= 0L) {
                break checkThird;
              }
              if (!matches) {
                break selectConfig;
              }
            }
            matches = decodeString(-580640100 - -(char) -2798, 580509030 + (char) -8308, (int) key).equals(configName);
          }
          if (matches) {
            config = (NotificationConfig) ArgPacker.resolveField(-8496346613562986285L, key).get(null);
            if (!disabled) {
              break selectConfig;
            }
          }
          config = null;
        }

        Element actionsElement = root.getChild(decodeString(-580640100 - -(char) -2797, -580509030 + -(char) -3764,
                                                            (int) key), namespace);
        Object actionsSource = actionsElement;
        List<ActionEntry> actionEntries;
        collect:
        {
          if (key >= 0L) {
            if (actionsSource != null) {
              actionEntries = new ArrayList<>();
              List<Element> children = actionsElement.getChildren(decodeString(-580640100 - -(char) -2800,
                                                                               580640100 - (char) -3889, (int) key),
                                                                  namespace);
              Object[] iteratorArgs = ArgPacker.emptyArgs();
              Method iteratorMethod = ArgPacker.resolveMethod(-8547520226642460873L, key);
              Iterator<?> iterator;
              try {
                iterator = (Iterator<?>) iteratorMethod.invoke(children, iteratorArgs);
              }
              catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              do {
                Object[] hasNextArgs = ArgPacker.emptyArgs();
                Method hasNextMethod = ArgPacker.resolveMethod(-8547008206375191062L, key);
                boolean hasNext;
                try {
                  hasNext = (Boolean) hasNextMethod.invoke(iterator, hasNextArgs);
                }
                catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                if (!hasNext) {
                  break;
                }
                Object[] nextArgs = ArgPacker.emptyArgs();
                Method nextMethod = ArgPacker.resolveMethod(-8547107794710121527L, key);
                Object next;
                try {
                  next = nextMethod.invoke(iterator, nextArgs);
                }
                catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                Element actionElement = (Element) next;
                String actionText = actionElement.getChildText(decodeString(-580640100 - -(char) -2799,
                                                                            -580509030 + -(char) -12746, (int) key),
                                                               namespace);
                if (disabled) {
                  break collect;
                }
                String url = actionText;
                if (!disabled) {
                  if (url == null) {
                    continue;
                  }
                  url = actionElement.getChildText(decodeString(-580640100 - -(char) -2802,
                                                                580509030 + (char) -9579, (int) key), namespace);
                }
                if (key > 0L && url != null) {
                  Object[] addArgs = ArgPacker.packArgs(new ActionEntry(actionText, url));
                  Method addMethod = ArgPacker.resolveMethod(-8532000674471375148L, key);
                  try {
                    addMethod.invoke(actionEntries, addArgs);
                  }
                  catch (InvocationTargetException e) {
                    throw e.getTargetException();
                  }
                }
              }
              while (!disabled);
              if (key <= 0L || !disabled) {
                break collect;
              }
            }
            Object[] emptyArgs = ArgPacker.emptyArgs();
            Method emptyMethod = ArgPacker.resolveMethod(-8533186294803043849L, key);
            try {
              actionsSource = emptyMethod.invoke(null, emptyArgs);
            }
            catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          }
          actionEntries = (List<ActionEntry>) actionsSource;
        }
        return new ParsedNotification(config, message, title, id, actionEntries);
      }
      return null;
    }
    catch (Throwable e) {
      return null;
    }
  }

  public static void maybeShowProductDialog(Asset asset, long key, NotificationService info) {
    try {
      long assetKey = key ^ 0x1cfbad681f4cL;
      long dialogStateKey = key ^ 0x251dedc46a19L;
      long titleKey = key ^ 0x630c96a0a239L;
      long contentKey = key ^ 0x2fac28541a6cL;
      long configKey = key ^ 0x2ff0ba495c63L;
      long typeKey = key ^ 0x74d2310b12eL;
      long notifyKey = key ^ 0x22bcc4d3d9c6L;
      boolean enabled = isEnabled();
      Object titleSource;
      resolved:
      {
        fetchTitle:
        {
          notifyOnly:
          {
            int dialogState;
            checkDialog:
            {
              Object[] assetArgs = ArgPacker.packArgs(assetKey);
              Method assetMethod = ArgPacker.resolveMethod(6326016739376747770L, key);
              try {
                dialogState = ((Boolean) assetMethod.invoke(asset, assetArgs)).booleanValue() ? 1 : 0;
              }
              catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              if (!enabled) {
                break checkDialog;
              }
              if (dialogState == 0) {
                break notifyOnly;
              }
              titleSource = info;
              if (key < 0L) {
                break resolved;
              }
              if (!enabled) {
                break fetchTitle;
              }
              Object[] stateArgs = ArgPacker.packArgs(dialogStateKey);
              Method stateMethod = ArgPacker.resolveMethod(6339772325385720121L, key);
              try {
                dialogState = (Integer) stateMethod.invoke(titleSource, stateArgs);
              }
              catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
            }
            if (key > 0L) {
              if (dialogState < 0) {
                break notifyOnly;
              }
              dialogState = InProductNotificationDialog.enabled() ? 1 : 0;
            }
            if (dialogState == 0) {
              break notifyOnly;
            }
            Application application = ApplicationManager.getApplication();
            Object[] laterArgs = ArgPacker.packArgs((Runnable) () -> {
              try {
                long dialogKey = 38022972668538L;
                Object[] idArgs = ArgPacker.packArgs(dialogKey ^ 0x510b9a6345bbL);
                Method idMethod = ArgPacker.resolveMethod(8671981529772129947L, dialogKey);
                int dialogId;
                try {
                  dialogId = (Integer) idMethod.invoke(info, idArgs);
                }
                catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                Object[] viewedArgs = ArgPacker.emptyArgs();
                Method viewedMethod = ArgPacker.resolveMethod(8931170271695736918L, dialogKey);
                long viewedAgreements;
                try {
                  viewedAgreements = (Long) viewedMethod.invoke(null, viewedArgs);
                }
                catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                InProductNotificationDialog dialog =
                  new InProductNotificationDialog(null, dialogId, viewedAgreements);
                dialog.show();
                dialog.handleAction();
              }
              catch (Throwable t) {
                throw rethrow(t);
              }
            }, ModalityState.nonModal());
            Method laterMethod = ArgPacker.resolveMethod(6071987847620154341L, key);
            try {
              laterMethod.invoke(application, laterArgs);
            }
            catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            if (!enabled) {
              break notifyOnly;
            }
            return;
          }
          titleSource = info;
        }
        Object[] titleArgs = ArgPacker.packArgs(titleKey);
        Method titleMethod = ArgPacker.resolveMethod(6339929614643369445L, key);
        try {
          titleSource = titleMethod.invoke(titleSource, titleArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      Object[] contentArgs = ArgPacker.packArgs(contentKey);
      Method contentMethod = ArgPacker.resolveMethod(6339864283965839819L, key);
      Object content;
      try {
        content = contentMethod.invoke(info, contentArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] configArgs = ArgPacker.packArgs(configKey);
      Method configMethod = ArgPacker.resolveMethod(6339717350339159136L, key);
      Object config;
      try {
        config = configMethod.invoke(info, configArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] typeArgs = ArgPacker.packArgs(typeKey);
      Method typeMethod = ArgPacker.resolveMethod(6340067186935689646L, key);
      Object type;
      try {
        type = typeMethod.invoke(config, typeArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] notifyArgs = ArgPacker.packArgs(titleSource, content, type,
                                                 (Function<Notification, Notification>) notification -> {
        try {
          long actionKey = 139846493140873L;
          long actionsKey = actionKey ^ 0x3b2346d54ff1L;
          long actionSourceKey = actionKey ^ 0x1e827fc99730L;
          boolean addAll = isEnabled();
          Object[] actionsArgs = ArgPacker.packArgs(actionsKey);
          Method actionsMethod = ArgPacker.resolveMethod(-744433356225919313L, actionKey);
          Object actions;
          try {
            actions = actionsMethod.invoke(info, actionsArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          Object[] iteratorArgs = ArgPacker.emptyArgs();
          Method iteratorMethod = ArgPacker.resolveMethod(-660308371832915173L, actionKey);
          Iterator<?> iterator;
          try {
            iterator = (Iterator<?>) iteratorMethod.invoke(actions, iteratorArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          while (true) {
            Object[] hasNextArgs = ArgPacker.emptyArgs();
            Method hasNextMethod = ArgPacker.resolveMethod(-658375582694178220L, actionKey);
            boolean hasNext;
            try {
              hasNext = (Boolean) hasNextMethod.invoke(iterator, hasNextArgs);
            }
            catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            if (!hasNext) {
              break;
            }
            Object[] nextArgs = ArgPacker.emptyArgs();
            Method nextMethod = ArgPacker.resolveMethod(-658505165740585865L, actionKey);
            Object next;
            try {
              next = nextMethod.invoke(iterator, nextArgs);
            }
            catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            NotificationActionSource source = (NotificationActionSource) next;
            Object[] actionArgs = ArgPacker.packArgs(actionSourceKey);
            Method actionMethod = ArgPacker.resolveMethod(-744279339963403961L, actionKey);
            NotificationAction action;
            try {
              action = (NotificationAction) actionMethod.invoke(source, actionArgs);
            }
            catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            Notification withAction = notification.addAction(action);
            if (!addAll) {
              return withAction;
            }
          }
          return notification;
        }
        catch (Throwable t) {
          throw rethrow(t);
        }
      }, notifyKey);
      Method notifyMethod = ArgPacker.resolveMethod(6079145003393048382L, key);
      try {
        notifyMethod.invoke(null, notifyArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public static void notifyWithAction(@NlsContexts.NotificationTitle String title,
                                      @NlsContexts.NotificationContent String content,
                                      NotificationType type,
                                      Function<Notification, Notification> cb,
                                      long key) {
    try {
      Object[] args = ArgPacker.packArgs((AppCallback) application -> {
        try {
          long callKey = 76574833800565L;
          long expireKey = callKey ^ 0xb003679fc62L;
          long notificationKey = callKey ^ 0x61638c059edcL;
          // expire earlier notifications with the same type, title and content
          Object[] expireArgs = ArgPacker.packArgs(expireKey, (Predicate<Notification>) notification -> {
            try {
              long compareKey = 35606445292442L;
              boolean disabled = isDisabled();
              boolean matches;
              mismatch:
              {
                Object[] typeArgs = ArgPacker.packArgs(type, notification.getType());
                Method typeEquals = ArgPacker.resolveMethod(-419200686451459904L, compareKey);
                try {
                  matches = (Boolean) typeEquals.invoke(null, typeArgs);
                }
                catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                if (!disabled) {
                  if (!matches) {
                    break mismatch;
                  }
                  Object[] titleArgs = ArgPacker.packArgs(title, notification.getTitle());
                  Method titleEquals = ArgPacker.resolveMethod(-419200686451459904L, compareKey);
                  try {
                    matches = (Boolean) titleEquals.invoke(null, titleArgs);
                  }
                  catch (InvocationTargetException e) {
                    throw e.getTargetException();
                  }
                }
                if (!disabled) {
                  if (!matches) {
                    break mismatch;
                  }
                  Object[] contentArgs = ArgPacker.packArgs(content, notification.getContent());
                  Method contentEquals = ArgPacker.resolveMethod(-419200686451459904L, compareKey);
                  try {
                    matches = (Boolean) contentEquals.invoke(null, contentArgs);
                  }
                  catch (InvocationTargetException e) {
                    throw e.getTargetException();
                  }
                }
                if (disabled) {
                  return matches;
                }
                if (matches) {
                  return true;
                }
              }
              return false;
            }
            catch (Throwable t) {
              throw rethrow(t);
            }
          });
          Method expireMethod = ArgPacker.resolveMethod(8597680902502660777L, callKey);
          try {
            expireMethod.invoke(null, expireArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          Object[] createArgs = ArgPacker.packArgs(new ProductNotification(title, content, type, notificationKey));
          Method applyMethod = ArgPacker.resolveMethod(8414414600260510595L, callKey);
          Object created;
          try {
            created = applyMethod.invoke(cb, createArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          Notifications.Bus.notify((Notification) created);
        }
        catch (Throwable t) {
          throw rethrow(t);
        }
      }, key ^ 0x291d5f17817eL);
      Method method = ArgPacker.resolveMethod(-8249215050548573531L, key);
      try {
        method.invoke(null, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public static void expireNotifications(long key, Predicate<Notification> filter) {
    try {
      boolean enabled = isEnabled();
      ProductNotification[] notifications =
        NotificationsManager.getNotificationsManager().getNotificationsOfType(ProductNotification.class, null);
      int count = notifications.length;
      int index = 0;
      while (index < count) {
        ProductNotification originNotification = notifications[index];
        boolean proceed;
        checked:
        {
          proceed = enabled;
          if (key < 0L) {
            break checked;
          }
          if (proceed) {
            Object[] testArgs = ArgPacker.packArgs(originNotification);
            Method testMethod = ArgPacker.resolveMethod(-8594002693496377835L, key);
            boolean matches;
            try {
              matches = (Boolean) testMethod.invoke(filter, testArgs);
            }
            catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            if (matches) {
              originNotification.expire();
            }
            index++;
          }
          proceed = enabled;
        }
        if (!proceed) {
          break;
        }
      }
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public static void invokeWithCallbacks(long key, Consumer consumer, Runnable applicationC) {
    try {
      Object[] args = ArgPacker.packArgs(new ConsumerRunnable(consumer, applicationC), key ^ 0x3ac1a4c4472L);
      Method method = ArgPacker.resolveMethod(5226651871432986537L, key);
      try {
        method.invoke(null, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public static void runLaterOnEdt(@NotNull AppCallback appCallback, long key) {
    try {
      boolean disabled = isDisabled();
      AppCallback checked;
      resolved:
      {
        checkNull:
        {
          if (key <= 0L) {
            return;
          }
          checked = appCallback;
          if (disabled) {
            break resolved;
          }
          if (checked != null) {
            break checkNull;
          }
          Object[] errorArgs = ArgPacker.packArgs(0);
          Method errorMethod = ArgPacker.resolveMethod(1099610068299816192L, key);
          try {
            errorMethod.invoke(null, errorArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        checked = appCallback;
      }
      final AppCallback callback = checked;
      SwingUtilities.invokeLater(() -> {
        try {
          long callKey = 109337320193769L;
          long scheduleKey = callKey ^ 0x6c34d7ac6ca9L;
          long disposedKey = callKey ^ 0x111ec880a1a4L;
          boolean skipChecks = isDisabled();
          Application application = ApplicationManager.getApplication();
          boolean condition;
          decided:
          {
            ready:
            {
              Application current;
              schedule:
              {
                notReady:
                {
                  current = application;
                  if (skipChecks) {
                    break schedule;
                  }
                  if (current == null) {
                    break notReady;
                  }
                  condition = LoadingState.APP_READY.isOccurred();
                  if (skipChecks) {
                    break decided;
                  }
                  if (!condition) {
                    break notReady;
                  }
                  break ready;
                }
                current = application;
              }
              // not ready yet: try again later, sooner once the application exists
              Object[] retryArgs = ArgPacker.packArgs(current == null ? 3000L : 100L, scheduleKey, (Runnable) () -> {
                try {
                  long retryKey = 123743474722635L;
                  Object[] againArgs = ArgPacker.packArgs(callback, retryKey ^ 0x2da8407eaa2bL);
                  Method againMethod = ArgPacker.resolveMethod(-6426106517974015504L, retryKey);
                  try {
                    againMethod.invoke(null, againArgs);
                  }
                  catch (InvocationTargetException e) {
                    throw e.getTargetException();
                  }
                }
                catch (Throwable t) {
                  throw rethrow(t);
                }
              });
              Method retryMethod = ArgPacker.resolveMethod(8993049590733927941L, callKey);
              try {
                retryMethod.invoke(null, retryArgs);
              }
              catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              if (!skipChecks) {
                return;
              }
            }
            condition = application.isDisposed();
          }
          if (condition) {
            Object[] disposedArgs = ArgPacker.packArgs(disposedKey);
            Method disposedMethod = ArgPacker.resolveMethod(8992640495122815439L, callKey);
            try {
              disposedMethod.invoke(callback, disposedArgs);
            }
            catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            if (!skipChecks) {
              return;
            }
          }
          Object[] readyArgs = ArgPacker.packArgs(application);
          Method readyMethod = ArgPacker.resolveMethod(9167133662526509854L, callKey);
          try {
            readyMethod.invoke(callback, readyArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        catch (Throwable t) {
          throw rethrow(t);
        }
      });
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public static void executeWhenAppReady(@NotNull Runnable runnable, byte keyPrefix, long key) {
    try {
      long fullKey = (long) keyPrefix << 56 | key << 8 >>> 8;
      if (runnable == null) {
        Object[] errorArgs = ArgPacker.packArgs(1);
        Method errorMethod = ArgPacker.resolveMethod(-8024024285279517978L, fullKey);
        try {
          errorMethod.invoke(null, errorArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      notReady:
      {
        LoadingState state = LoadingState.APP_READY;
        if (keyPrefix < 0) {
          return;
        }
        if (!state.isOccurred()) {
          break notReady;
        }
        Application application = ApplicationManager.getApplication();
        if (keyPrefix < 0) {
          return;
        }
        if (application == null) {
          break notReady;
        }
        ExecutorService appExecutorService = AppExecutorUtil.getAppExecutorService();
        Object[] executeArgs = ArgPacker.packArgs(runnable);
        Method executeMethod = ArgPacker.resolveMethod(-7835379580987694640L, fullKey);
        try {
          executeMethod.invoke(appExecutorService, executeArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        return;
      }
      ScheduledExecutorService appScheduledExecutorService = AppExecutorUtil.getAppScheduledExecutorService();
      Object[] scheduleArgs = ArgPacker.packArgs((Runnable) () -> {
        try {
          long retryKey = 25436016227841L;
          long nextKey = retryKey ^ 0x23ea43a8a487L;
          Object[] againArgs = ArgPacker.packArgs(runnable, (byte) (nextKey >>> 56), nextKey << 8 >>> 8);
          Method againMethod = ArgPacker.resolveMethod(3747221919444514682L, retryKey);
          try {
            againMethod.invoke(null, againArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        catch (Throwable t) {
          throw rethrow(t);
        }
      }, 3000L, TimeUnit.MILLISECONDS);
      Method scheduleMethod = ArgPacker.resolveMethod(-7788272913119175852L, fullKey);
      try {
        scheduleMethod.invoke(appScheduledExecutorService, scheduleArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public static void runAfterAppReady(@NotNull long key, @NotNull Runnable runnable) {
    try {
      long retryKey = key ^ 0x66c461d98e07L;
      if (runnable == null) {
        Object[] errorArgs = ArgPacker.packArgs(2);
        Method errorMethod = ArgPacker.resolveMethod(-7033024867041244121L, key);
        try {
          errorMethod.invoke(null, errorArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      onAppReady:
      {
        notReady:
        {
          Application application;
          resolved:
          {
            LoadingState state = LoadingState.APP_READY;
            if (key < 0L) {
              break onAppReady;
            }
            if (!state.isOccurred()) {
              break notReady;
            }
            application = ApplicationManager.getApplication();
            if (key < 0L) {
              break resolved;
            }
            if (application == null) {
              break notReady;
            }
            application = ApplicationManager.getApplication();
          }
          Application target = application;
          if (key >= 0L) {
            if (target.isDisposed()) {
              runnable.run();
              return;
            }
          }
          target.getMessageBus().simpleConnect().subscribe(AppLifecycleListener.TOPIC, new AppStartedListener(runnable));
          return;
        }
        Object[] retryArgs = ArgPacker.packArgs(3000L, retryKey, (Runnable) () -> {
          try {
            long againKey = 19288457685660L;
            Object[] againArgs = ArgPacker.packArgs(againKey ^ 0x780b53ffb6dbL, runnable);
            Method againMethod = ArgPacker.resolveMethod(3164321922047608991L, againKey);
            try {
              againMethod.invoke(null, againArgs);
            }
            catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          }
          catch (Throwable t) {
            throw rethrow(t);
          }
        });
        Method retryMethod = ArgPacker.resolveMethod(-7033584661102127957L, key);
        try {
          retryMethod.invoke(null, retryArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public static boolean submitRunnable(long key, Runnable runnable) {
    try {
      Object[] args = ArgPacker.packArgs(runnable, ModalityState.nonModal(), key ^ 0x34c60090fe57L);
      Method method = ArgPacker.resolveMethod(31134392847092980L, key);
      try {
        return (Boolean) method.invoke(null, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public static boolean invokeInModality(Runnable runnable, @NotNull ModalityState modality, long key) {
    try {
      long holderKey = key ^ 0x2eb2e5d3130cL;
      long resultKey = key ^ 0x36d3e47d15f4L;
      final int c$key2 = (int) (resultKey >>> 56);
      long tag = resultKey << 8 >>> 8;
      if (modality == null) {
        Object[] errorArgs = ArgPacker.packArgs(3);
        Method errorMethod = ArgPacker.resolveMethod(-155691882341011564L, key);
        try {
          errorMethod.invoke(null, errorArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      CertificateStatus<Boolean> okStatus = new CertificateStatus<>(holderKey, Boolean.TRUE);
      EdtInvocationManager.invokeAndWaitIfNeeded(() -> {
        try {
          long key3 = 41654237332882L;
          long setKey = key3 ^ 0x4e4385498ca2L;
          boolean enabled = isEnabled();
          Application application = ApplicationManager.getApplication();
          // the runnable is skipped when the current modality does not accept the requested one
          if (application != null && !ModalityState.current().accepts(modality)) {
            Object[] setArgs = ArgPacker.packArgs(setKey, Boolean.FALSE);
            Method setMethod = ArgPacker.resolveMethod(547045922246108703L, key3);
            try {
              setMethod.invoke(okStatus, setArgs);
            }
            catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            if (enabled) {
              return;
            }
          }
          runnable.run();
        }
        catch (Throwable t) {
          throw rethrow(t);
        }
      });
      Object[] getArgs = ArgPacker.packArgs((byte) c$key2, tag);
      Method getMethod = ArgPacker.resolveMethod(-148278791029513326L, key);
      Object result;
      try {
        result = getMethod.invoke(okStatus, getArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      return (Boolean) result;
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  private static void throwFormattedError(int errorType) {
    long tag = 34124185780569L;
    String format = decodeString(-670554120 + -(char) -14029, 670554120 + (char) -9857, (int) tag);
    Object[] args = new Object[3];
    if (errorType == 3) {
      args[0] = decodeString(-670554120 + -(char) -14031, 670554120 + (char) -7161, (int) tag);
    }
    else {
      args[0] = decodeString(-670554120 + -(char) -14030, 670554120 + (char) -14970, (int) tag);
    }
    args[1] = decodeString(-670554120 + -(char) -14048, -670554120 + -(char) -7014, (int) tag);
    switch (errorType) {
      case 1:
        args[2] = decodeString(-670554120 + -(char) -14050, -670554120 + -(char) -2782, (int) tag);
        break;
      case 2:
        args[2] = decodeString(-670554120 + -(char) -14051, 670685190 - (char) -1286, (int) tag);
        break;
      case 3:
        args[2] = decodeString(-670554120 + -(char) -14052, 670554120 + (char) -6121, (int) tag);
        break;
      default:
        args[2] = decodeString(-670554120 + -(char) -14049, -670554120 + -(char) -6473, (int) tag);
        break;
    }
    throw new IllegalArgumentException(String.format(format, args));
  }

  public static void setEnabled(boolean b) {
    enabled = b;
  }

  public static boolean isEnabled() {
    return enabled;
  }

  public static boolean isDisabled() {
    return !isEnabled();
  }

  private static final String[] encodedStrings;
  private static final String[] decodedStrings;

  // Fills the string table from two blocks, each decoded with its own base key
  static {
    String[] resultData = new String[21];
    int arrayIndex = 0;
    String s = "";
    int stringLength = s.length();
    char c = '\u000B';
    setEnabled(true);
    boolean secondBlock = false;
    int position = -1;
    while (true) {
      int baseKey = secondBlock ? 67 : 79;
      position++;
      char[] chars = s.substring(position, position + c).toCharArray();
      int charIndex = 0;
      do {
        int mask;
        switch (charIndex % 7) {
          case 0:
            mask = 15;
            break;
          case 1:
            mask = 39;
            break;
          case 2:
            mask = 60;
            break;
          case 3:
            mask = 126;
            break;
          case 4:
            mask = 95;
            break;
          case 5:
            mask = 20;
            break;
          default:
            mask = 94;
            break;
        }
        chars[charIndex] = (char) (chars[charIndex] ^ (baseKey ^ mask));
        charIndex++;
      }
      while (charIndex < chars.length);
      resultData[arrayIndex++] = new String(chars).intern();
      position += c;
      if (position < stringLength) {
        c = s.charAt(position);
      }
      else if (!secondBlock) {
        s = "";
        stringLength = s.length();
        c = '\u0018';
        position = -1;
        secondBlock = true;
      }
      else {
        break;
      }
    }
    encodedStrings = resultData;
    decodedStrings = new String[21];
  }

  private static <T extends Throwable> RuntimeException rethrow(final Throwable x) throws T {
    throw (T) x;
  }

  // Decodes an entry of the string table once and caches it
  private static String decodeString(final int index, final int seed, final int token) {
    final int num = (index ^ token ^ 0xffff9f91) & 0xFFFF;
    if (SessionResult.decodedStrings[num] == null) {
      final char[] chars = SessionResult.encodedStrings[num].toCharArray();
      final int selector = chars[0] & '\u00ff';

      final int kData2;
      switch (selector) {
        case 0:
          kData2 = 88;
          break;
        case 1:
          kData2 = 222;
          break;
        case 2:
          kData2 = 28;
          break;
        case 3:
          kData2 = 248;
          break;
        case 4:
          kData2 = 59;
          break;
        case 5:
          kData2 = 73;
          break;
        case 6:
          kData2 = 57;
          break;
        case 7:
          kData2 = 14;
          break;
        case 8:
          kData2 = 137;
          break;
        case 9:
          kData2 = 204;
          break;
        case 10:
          kData2 = 217;
          break;
        case 11:
          kData2 = 225;
          break;
        case 12:
          kData2 = 98;
          break;
        case 13:
          kData2 = 54;
          break;
        case 14:
          kData2 = 38;
          break;
        case 15:
          kData2 = 91;
          break;
        case 16:
          kData2 = 4;
          break;
        case 17:
          kData2 = 184;
          break;
        case 18:
          kData2 = 36;
          break;
        case 19:
          kData2 = 226;
          break;
        case 20:
          kData2 = 39;
          break;
        case 21:
          kData2 = 26;
          break;
        case 22:
          kData2 = 194;
          break;
        case 23:
          kData2 = 246;
          break;
        case 24:
          kData2 = 254;
          break;
        case 25:
          kData2 = 74;
          break;
        case 26:
          kData2 = 108;
          break;
        case 27:
          kData2 = 176;
          break;
        case 28:
          kData2 = 128;
          break;
        case 29:
          kData2 = 41;
          break;
        case 30:
          kData2 = 56;
          break;
        case 31:
          kData2 = 144;
          break;
        case 32:
          kData2 = 70;
          break;
        case 33:
          kData2 = 84;
          break;
        case 34:
          kData2 = 9;
          break;
        case 35:
          kData2 = 122;
          break;
        case 36:
          kData2 = 118;
          break;
        case 37:
          kData2 = 210;
          break;
        case 38:
          kData2 = 197;
          break;
        case 39:
          kData2 = 139;
          break;
        case 40:
          kData2 = 35;
          break;
        case 41:
          kData2 = 48;
          break;
        case 42:
          kData2 = 60;
          break;
        case 43:
          kData2 = 168;
          break;
        case 44:
          kData2 = 131;
          break;
        case 45:
          kData2 = 10;
          break;
        case 46:
          kData2 = 245;
          break;
        case 47:
          kData2 = 224;
          break;
        case 48:
          kData2 = 207;
          break;
        case 49:
          kData2 = 120;
          break;
        case 50:
          kData2 = 183;
          break;
        case 51:
          kData2 = 0;
          break;
        case 52:
          kData2 = 96;
          break;
        case 53:
          kData2 = 89;
          break;
        case 54:
          kData2 = 75;
          break;
        case 55:
          kData2 = 27;
          break;
        case 56:
          kData2 = 5;
          break;
        case 57:
          kData2 = 117;
          break;
        case 58:
          kData2 = 2;
          break;
        case 59:
          kData2 = 64;
          break;
        case 60:
          kData2 = 99;
          break;
        case 61:
          kData2 = 242;
          break;
        case 62:
          kData2 = 112;
          break;
        case 63:
          kData2 = 19;
          break;
        case 64:
          kData2 = 135;
          break;
        case 65:
          kData2 = 229;
          break;
        case 66:
          kData2 = 231;
          break;
        case 67:
          kData2 = 157;
          break;
        case 68:
          kData2 = 208;
          break;
        case 69:
          kData2 = 132;
          break;
        case 70:
          kData2 = 53;
          break;
        case 71:
          kData2 = 51;
          break;
        case 72:
          kData2 = 147;
          break;
        case 73:
          kData2 = 169;
          break;
        case 74:
          kData2 = 134;
          break;
        case 75:
          kData2 = 205;
          break;
        case 76:
          kData2 = 244;
          break;
        case 77:
          kData2 = 101;
          break;
        case 78:
          kData2 = 40;
          break;
        case 79:
          kData2 = 65;
          break;
        case 80:
          kData2 = 126;
          break;
        case 81:
          kData2 = 198;
          break;
        case 82:
          kData2 = 43;
          break;
        case 83:
          kData2 = 31;
          break;
        case 84:
          kData2 = 171;
          break;
        case 85:
          kData2 = 203;
          break;
        case 86:
          kData2 = 1;
          break;
        case 87:
          kData2 = 109;
          break;
        case 88:
          kData2 = 236;
          break;
        case 89:
          kData2 = 228;
          break;
        case 90:
          kData2 = 180;
          break;
        case 91:
          kData2 = 155;
          break;
        case 92:
          kData2 = 206;
          break;
        case 93:
          kData2 = 159;
          break;
        case 94:
          kData2 = 127;
          break;
        case 95:
          kData2 = 45;
          break;
        case 96:
          kData2 = 3;
          break;
        case 97:
          kData2 = 158;
          break;
        case 98:
          kData2 = 175;
          break;
        case 99:
          kData2 = 42;
          break;
        case 100:
          kData2 = 232;
          break;
        case 101:
          kData2 = 143;
          break;
        case 102:
          kData2 = 160;
          break;
        case 103:
          kData2 = 97;
          break;
        case 104:
          kData2 = 111;
          break;
        case 105:
          kData2 = 136;
          break;
        case 106:
          kData2 = 174;
          break;
        case 107:
          kData2 = 172;
          break;
        case 108:
          kData2 = 182;
          break;
        case 109:
          kData2 = 95;
          break;
        case 110:
          kData2 = 234;
          break;
        case 111:
          kData2 = 107;
          break;
        case 112:
          kData2 = 200;
          break;
        case 113:
          kData2 = 78;
          break;
        case 114:
          kData2 = 150;
          break;
        case 115:
          kData2 = 34;
          break;
        case 116:
          kData2 = 149;
          break;
        case 117:
          kData2 = 21;
          break;
        case 118:
          kData2 = 103;
          break;
        case 119:
          kData2 = 125;
          break;
        case 120:
          kData2 = 83;
          break;
        case 121:
          kData2 = 93;
          break;
        case 122:
          kData2 = 211;
          break;
        case 123:
          kData2 = 123;
          break;
        case 124:
          kData2 = 12;
          break;
        case 125:
          kData2 = 86;
          break;
        case 126:
          kData2 = 221;
          break;
        case 127:
          kData2 = 94;
          break;
        case 128:
          kData2 = 181;
          break;
        case 129:
          kData2 = 8;
          break;
        case 130:
          kData2 = 187;
          break;
        case 131:
          kData2 = 192;
          break;
        case 132:
          kData2 = 223;
          break;
        case 133:
          kData2 = 151;
          break;
        case 134:
          kData2 = 166;
          break;
        case 135:
          kData2 = 189;
          break;
        case 136:
          kData2 = 243;
          break;
        case 137:
          kData2 = 233;
          break;
        case 138:
          kData2 = 213;
          break;
        case 139:
          kData2 = 6;
          break;
        case 140:
          kData2 = 115;
          break;
        case 141:
          kData2 = 253;
          break;
        case 142:
          kData2 = 85;
          break;
        case 143:
          kData2 = 25;
          break;
        case 144:
          kData2 = 162;
          break;
        case 145:
          kData2 = 230;
          break;
        case 146:
          kData2 = 237;
          break;
        case 147:
          kData2 = 185;
          break;
        case 148:
          kData2 = 69;
          break;
        case 149:
          kData2 = 133;
          break;
        case 150:
          kData2 = 140;
          break;
        case 151:
          kData2 = 67;
          break;
        case 152:
          kData2 = 110;
          break;
        case 153:
          kData2 = 16;
          break;
        case 154:
          kData2 = 214;
          break;
        case 155:
          kData2 = 80;
          break;
        case 156:
          kData2 = 23;
          break;
        case 157:
          kData2 = 240;
          break;
        case 158:
          kData2 = 238;
          break;
        case 159:
          kData2 = 24;
          break;
        case 160:
          kData2 = 220;
          break;
        case 161:
          kData2 = 191;
          break;
        case 162:
          kData2 = 20;
          break;
        case 163:
          kData2 = 102;
          break;
        case 164:
          kData2 = 87;
          break;
        case 165:
          kData2 = 235;
          break;
        case 166:
          kData2 = 216;
          break;
        case 167:
          kData2 = 196;
          break;
        case 168:
          kData2 = 92;
          break;
        case 169:
          kData2 = 190;
          break;
        case 170:
          kData2 = 247;
          break;
        case 171:
          kData2 = 145;
          break;
        case 172:
          kData2 = 7;
          break;
        case 173:
          kData2 = 55;
          break;
        case 174:
          kData2 = 17;
          break;
        case 175:
          kData2 = 167;
          break;
        case 176:
          kData2 = 146;
          break;
        case 177:
          kData2 = 47;
          break;
        case 178:
          kData2 = 90;
          break;
        case 179:
          kData2 = 178;
          break;
        case 180:
          kData2 = 32;
          break;
        case 181:
          kData2 = 212;
          break;
        case 182:
          kData2 = 148;
          break;
        case 183:
          kData2 = 249;
          break;
        case 184:
          kData2 = 82;
          break;
        case 185:
          kData2 = 202;
          break;
        case 186:
          kData2 = 163;
          break;
        case 187:
          kData2 = 215;
          break;
        case 188:
          kData2 = 179;
          break;
        case 189:
          kData2 = 241;
          break;
        case 190:
          kData2 = 18;
          break;
        case 191:
          kData2 = 141;
          break;
        case 192:
          kData2 = 105;
          break;
        case 193:
          kData2 = 13;
          break;
        case 194:
          kData2 = 209;
          break;
        case 195:
          kData2 = 44;
          break;
        case 196:
          kData2 = 153;
          break;
        case 197:
          kData2 = 30;
          break;
        case 198:
          kData2 = 11;
          break;
        case 199:
          kData2 = 195;
          break;
        case 200:
          kData2 = 177;
          break;
        case 201:
          kData2 = 129;
          break;
        case 202:
          kData2 = 218;
          break;
        case 203:
          kData2 = 251;
          break;
        case 204:
          kData2 = 81;
          break;
        case 205:
          kData2 = 152;
          break;
        case 206:
          kData2 = 113;
          break;
        case 207:
          kData2 = 193;
          break;
        case 208:
          kData2 = 50;
          break;
        case 209:
          kData2 = 199;
          break;
        case 210:
          kData2 = 22;
          break;
        case 211:
          kData2 = 219;
          break;
        case 212:
          kData2 = 124;
          break;
        case 213:
          kData2 = 161;
          break;
        case 214:
          kData2 = 104;
          break;
        case 215:
          kData2 = 29;
          break;
        case 216:
          kData2 = 114;
          break;
        case 217:
          kData2 = 119;
          break;
        case 218:
          kData2 = 154;
          break;
        case 219:
          kData2 = 164;
          break;
        case 220:
          kData2 = 71;
          break;
        case 221:
          kData2 = 239;
          break;
        case 222:
          kData2 = 52;
          break;
        case 223:
          kData2 = 255;
          break;
        case 224:
          kData2 = 15;
          break;
        case 225:
          kData2 = 201;
          break;
        case 226:
          kData2 = 79;
          break;
        case 227:
          kData2 = 100;
          break;
        case 228:
          kData2 = 188;
          break;
        case 229:
          kData2 = 170;
          break;
        case 230:
          kData2 = 116;
          break;
        case 231:
          kData2 = 142;
          break;
        case 232:
          kData2 = 121;
          break;
        case 233:
          kData2 = 72;
          break;
        case 234:
          kData2 = 61;
          break;
        case 235:
          kData2 = 227;
          break;
        case 236:
          kData2 = 46;
          break;
        case 237:
          kData2 = 252;
          break;
        case 238:
          kData2 = 66;
          break;
        case 239:
          kData2 = 68;
          break;
        case 240:
          kData2 = 106;
          break;
        case 241:
          kData2 = 165;
          break;
        case 242:
          kData2 = 33;
          break;
        case 243:
          kData2 = 77;
          break;
        case 244:
          kData2 = 37;
          break;
        case 245:
          kData2 = 173;
          break;
        case 246:
          kData2 = 250;
          break;
        case 247:
          kData2 = 76;
          break;
        case 248:
          kData2 = 138;
          break;
        case 249:
          kData2 = 62;
          break;
        case 250:
          kData2 = 49;
          break;
        case 251:
          kData2 = 130;
          break;
        case 252:
          kData2 = 58;
          break;
        case 253:
          kData2 = 186;
          break;
        case 254:
          kData2 = 63;
          break;
        default:
          kData2 = 156;
          break;
      }
      int lData2 = kData2;
      int offset = ((token ^ seed) & 0xFF) - (lData2);
      if (offset < 0) {
        offset += 256;
      }
      int oddKey = ((((token ^ seed) & 0xFFFF) >>> 8)) - (lData2);
      if (oddKey < 0) {
        oddKey += 256;
      }
      for (int i = 0; i < chars.length; ++i) {
        if (i % 2 == 0) {
          final char[] evenChars = chars;
          final int evenIndex = i;
          final int evenChar = chars[i];
          final int evenKey = offset;
          evenChars[evenIndex] = (char) (evenChar ^ evenKey);
          offset = ((offset << 5 | (offset >>> 3)) ^ (chars[i])) & 0xFF;
        }
        else {
          final char[] oddChars = chars;
          final int oddIndex = i;
          final int oddChar = chars[i];
          final int oddKeyValue = oddKey;
          oddChars[oddIndex] = (char) (oddChar ^ oddKeyValue);
          oddKey = ((oddKey << 5 | (oddKey >>> 3)) ^ (chars[i])) & 0xFF;
        }
      }
      SessionResult.decodedStrings[num] = new String(chars).intern();
    }
    return SessionResult.decodedStrings[num];
  }
}
