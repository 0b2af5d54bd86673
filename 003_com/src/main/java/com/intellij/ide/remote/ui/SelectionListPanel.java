package com.intellij.ide.remote.ui;

import com.intellij.ide.pluginloading.ItemKey;
import com.intellij.ide.bootstrap.ProviderRegistry;
import com.intellij.ide.bootstrap.ComponentFactory;
import com.intellij.ide.bootstrap.LicenseContext;
import com.intellij.ide.remote.BindingContract;
import com.intellij.ide.remote.ListController;
import com.intellij.openapi.Disposable;
import com.intellij.openapi.util.Disposer;
import com.intellij.ui.components.JBPanel;
import com.intellij.util.ui.JBUI;

import com.jetbrains.codeWithMe.model.ArgPacker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.function.Consumer;

import javax.accessibility.AccessibleContext;
import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Fields and helper methods are reached through ArgPacker by numeric ids.
class SelectionListPanel extends BasePanel<ListController> implements PanelView {

  @NotNull
  private final LicenseContext presenter;

  @NotNull
  private final DefaultListModel<ItemKey> model = new DefaultListModel<>();

  @NotNull
  private final ItemList list;

  @NotNull
  private final JPanel panel;

  @NotNull
  private final Disposable disposable;

  private static final String[] encodedStrings;

  private static final String[] decodedStrings;

  // Unpacks the string table in two passes with different chunk keys.
  static {
    String[] strings = new String[9];
    int count = 0;
    String packed = "";
    int packedLength = "".length();
    char chunkLength = '"';
    int position = -1;
    int chunkKey = 115;
    boolean lastPass = false;
    while (true) {
      position++;
      char[] chars = packed.substring(position, position + chunkLength).toCharArray();
      int index = 0;
      do {
        int salt;
        switch (index % 7) {
          case 0:
            salt = 53;
            break;
          case 1:
            salt = 110;
            break;
          case 2:
            salt = 102;
            break;
          case 3:
            salt = 97;
            break;
          case 4:
            salt = 30;
            break;
          case 5:
            salt = 29;
            break;
          default:
            salt = 96;
            break;
        }
        chars[index] = (char) (chars[index] ^ (chunkKey ^ salt));
        index++;
      } while (index < chars.length);
      strings[count++] = new String(chars).intern();
      if ((position += chunkLength) < packedLength) {
        chunkLength = packed.charAt(position);
        continue;
      }
      if (lastPass) {
        break;
      }
      packed = "";
      packedLength = "".length();
      chunkLength = '\u0006';
      position = -1;
      chunkKey = 49;
      lastPass = true;
    }
    encodedStrings = strings;
    decodedStrings = new String[9];
  }

  SelectionListPanel(
    final @NotNull ListController presenter,
    final @NotNull ProviderRegistry actionTarget,
    final @NotNull LicenseContext licenseManager,
    final long key
  ) throws IllegalAccessException {
    long superKey = key ^ 0x72d0de322d23L;
    long panelKey = key ^ 0x798b82942116L;
    long listKey = key ^ 0x7c003d74be39L;
    int listKeyHigh = (int) (listKey >>> 56);
    long listKeyLow = listKey << 8 >>> 8;
    long installKey = key ^ 0x5f48c37c732dL;
    long nameKey = key ^ 0x5b0e347c185eL;
    int nameKeyHigh = (int) (nameKey >>> 56);
    long nameKeyLow = nameKey << 8 >>> 8;
    long scrollKey = key ^ 0x7eba970933e8L;
    long listenerKey = key ^ 0x1217d6ff2863L;
    int listenerKeyHigh = (int) (listenerKey >>> 56);
    long listenerKeyLow = listenerKey << 8 >>> 8;
    if (presenter == null) {
      reportNullArgument(0);
    }
    if (actionTarget == null) {
      reportNullArgument(1);
    }
    if (licenseManager == null) {
      reportNullArgument(2);
    }
    super(superKey, (ComponentFactory) ArgPacker.resolveField(4662761285078872947L, key).get(null), presenter);
    try {
      Object[] panelArgs = ArgPacker.packArgs(panelKey);
      Method createPanel = ArgPacker.resolveMethod(4659994592191737629L, key);
      JBPanel createdPanel;
      try {
        createdPanel = (JBPanel) createPanel.invoke(null, panelArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      this.panel = createdPanel;
      this.disposable = Disposer.newDisposable();
      this.presenter = licenseManager;
      this.list = new ItemList((byte) listKeyHigh, (DefaultListModel) ArgPacker.resolveField(4728455919711974785L, key).get(this), actionTarget, listKeyLow);
      Object[] installArgs = ArgPacker.packArgs(ArgPacker.resolveField(4728503734872338242L, key).get(this), installKey);
      Method install = ArgPacker.resolveMethod(4659346303910321604L, key);
      try {
        install.invoke(null, installArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      ((ItemList) ArgPacker.resolveField(4728503734872338242L, key).get(this)).setSelectionMode(0);
      ((ItemList) ArgPacker.resolveField(4728503734872338242L, key).get(this)).setExpandableItemsEnabled(true);
      AccessibleContext accessibleContext = ((ItemList) ArgPacker.resolveField(4728503734872338242L, key).get(this)).getAccessibleContext();
      Object[] nameArgs = ArgPacker.packArgs((byte) nameKeyHigh,
                                            decode(-1410968550 - -(char) -32754, -1410968550 - -19968, (int) key),
                                            nameKeyLow, new Object[0]);
      Method accessibleName = ArgPacker.resolveMethod(4852113911860174174L, key);
      String name;
      try {
        name = (String) accessibleName.invoke(null, nameArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      accessibleContext.setAccessibleName(name);
      Object[] scrollArgs = ArgPacker.packArgs(ArgPacker.resolveField(4728503734872338242L, key).get(this), scrollKey);
      Method createScrollPane = ArgPacker.resolveMethod(4668160969080728406L, key);
      JScrollPane scrollPane;
      try {
        scrollPane = (JScrollPane) createScrollPane.invoke(null, scrollArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      scrollPane.setHorizontalScrollBarPolicy(31);
      scrollPane.setBorder(JBUI.Borders.compound(JBUI.Borders.customLine(JBUI.CurrentTheme.LicenseDialog.getSeparatorColor(), 1, 0, 1, 1), JBUI.Borders.emptyTop(4)));
      ((JPanel) ArgPacker.resolveField(4728768363848683056L, key).get(this)).setBorder(JBUI.Borders.compound(JBUI.Borders.customLine(JBUI.CurrentTheme.LicenseDialog.getSeparatorColor(), 1, 0, 1, 0), JBUI.Borders.emptyRight(20)));
      final GroupLayout groupLayout = new GroupLayout(this);
      this.setLayout(groupLayout);
      final GroupLayout.SequentialGroup sequentialGroup = groupLayout.createSequentialGroup();
      final GroupLayout.ParallelGroup parallelGroup = groupLayout.createParallelGroup(GroupLayout.Alignment.LEADING);
      groupLayout.setHorizontalGroup(sequentialGroup);
      groupLayout.setVerticalGroup(parallelGroup);
      sequentialGroup.addComponent(scrollPane, -2, -2, -2).addComponent((JPanel) ArgPacker.resolveField(4728768363848683056L, key).get(this));
      parallelGroup.addComponent(scrollPane).addComponent((JPanel) ArgPacker.resolveField(4728768363848683056L, key).get(this));
      ((ItemList) ArgPacker.resolveField(4728503734872338242L, key).get(this)).getSelectionModel().addListSelectionListener(event -> {
        try {
          long lambdaKey = 126510997344754L;
          long selectKey = lambdaKey ^ 0x57b7019667a0L;
          Object[] selectArgs = ArgPacker.packArgs(ArgPacker.resolveField(-7869347942034916395L, lambdaKey).get(null),
                                                  (byte) (selectKey >>> 56), selectKey << 8 >>> 8,
                                                  (ItemKey) ((ItemList) ArgPacker.resolveField(-7899520467827180414L, lambdaKey).get(this)).getSelectedValue());
          Method select = ArgPacker.resolveMethod(-7810842625756107492L, lambdaKey);
          try {
            select.invoke(presenter, selectArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      });
      Object[] itemsListenerArgs = ArgPacker.packArgs(ArgPacker.resolveField(4686737337220979208L, key).get(null), (Consumer<List>) items -> {
        try {
          long lambdaKey = 77887450348974L;
          long updateKey = lambdaKey ^ 0x2b369deb787cL;
          int updateKeyHigh = (int) (updateKey >>> 56);
          long updateKeyLow = updateKey << 8 >>> 8;
          String guard = BasePanel.marker();
          List current = items;
          if (guard != null && current == null) {
            Object[] defaultArgs = ArgPacker.emptyArgs();
            Method defaultItems = ArgPacker.resolveMethod(8952769812796478938L, lambdaKey);
            try {
              current = (List) defaultItems.invoke(null, defaultArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          }
          Object[] updateArgs = ArgPacker.packArgs((byte) updateKeyHigh, updateKeyLow, current);
          Method update = ArgPacker.resolveMethod(9079352948085447601L, lambdaKey);
          try {
            update.invoke(this, updateArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      }, (byte) listenerKeyHigh, listenerKeyLow);
      Method subscribeItems = ArgPacker.resolveMethod(4635528492470839298L, key);
      try {
        subscribeItems.invoke(presenter, itemsListenerArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] selectionListenerArgs = ArgPacker.packArgs(ArgPacker.resolveField(4686614821491795989L, key).get(null), (Consumer<ItemKey>) item -> {
        try {
          long lambdaKey = 131602627414056L;
          Object[] selectArgs = ArgPacker.packArgs(item, lambdaKey ^ 0x3d42f69f2cbfL);
          Method select = ArgPacker.resolveMethod(-3780995638996502163L, lambdaKey);
          try {
            select.invoke(this, selectArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      }, (byte) listenerKeyHigh, listenerKeyLow);
      Method subscribeSelection = ArgPacker.resolveMethod(4635528492470839298L, key);
      try {
        subscribeSelection.invoke(presenter, selectionListenerArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] contentListenerArgs = ArgPacker.packArgs(ArgPacker.resolveField(4685380990576617198L, key).get(null), (Consumer<BindingContract>) contract -> {
        try {
          long lambdaKey = 8180713267560L;
          Object[] rebuildArgs = ArgPacker.packArgs(contract, lambdaKey ^ 0x20b7e5f89932L);
          Method rebuild = ArgPacker.resolveMethod(2506019025742770281L, lambdaKey);
          try {
            rebuild.invoke(this, rebuildArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      }, (byte) listenerKeyHigh, listenerKeyLow);
      Method subscribeContent = ArgPacker.resolveMethod(4635528492470839298L, key);
      try {
        subscribeContent.invoke(presenter, contentListenerArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
  
  @Override
  void updateState(final long key) {
    // Nothing to update.
  }
  
  @Override
  public void removeNotify() {
    try {
      Disposer.dispose((Disposable) ArgPacker.resolveField(317393454027931766L, 59514559137737L).get(this));
      super.removeNotify();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
  
  @Override
  public void refresh(final long key) {
    try {
      long refreshKey = key ^ 0x38df0f50a8fbL;
      ListController controller = (ListController) ArgPacker.resolveField(8674131844700992478L, key).get(this);
      Object[] refreshArgs = ArgPacker.packArgs(refreshKey);
      Method refreshMethod = ArgPacker.resolveMethod(8744038950474029803L, key);
      try {
        refreshMethod.invoke(controller, refreshArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
  
  private void updateItems(@NotNull byte keyHigh, long keyLow, @NotNull List items) {
    try {
      long combinedKey = (long) keyHigh << 56 | keyLow << 8 >>> 8;
      long selectionKey = combinedKey ^ 0x6b90d13387c1L;
      long refreshKey = combinedKey ^ 0x41a22747fad4L;
      String guard = BasePanel.marker();
      Object current = items;
      if (guard != null) {
        if (current == null) {
          Object[] reportArgs = ArgPacker.packArgs(3);
          Method report = ArgPacker.resolveMethod(468100787214317506L, combinedKey);
          try {
            report.invoke(null, reportArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        ListController controller = (ListController) ArgPacker.resolveField(523986038163311867L, combinedKey).get(this);
        Object[] selectionArgs = ArgPacker.packArgs(ArgPacker.resolveField(498328709483474933L, combinedKey).get(null), selectionKey);
        Method selection = ArgPacker.resolveMethod(555713540056090589L, combinedKey);
        try {
          current = selection.invoke(controller, selectionArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      ItemKey selected = (ItemKey) current;
      ((DefaultListModel) ArgPacker.resolveField(467953867216859745L, combinedKey).get(this)).clear();
      ((DefaultListModel) ArgPacker.resolveField(467953867216859745L, combinedKey).get(this)).addAll(items);
      Object itemList = ArgPacker.resolveField(468195223530449058L, combinedKey).get(this);
      Object[] refreshArgs = ArgPacker.packArgs(refreshKey);
      Method refreshList = ArgPacker.resolveMethod(468335369467880711L, combinedKey);
      try {
        refreshList.invoke(itemList, refreshArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      boolean keepSelection;
      check: {
        Object state = selected;
        if (keyLow < 0L) {
          keepSelection = (Boolean) state;
          break check;
        }
        if (state != null) {
          Object[] containsArgs = ArgPacker.packArgs(selected);
          Method containsCheck = ArgPacker.resolveMethod(565222452765253493L, combinedKey);
          try {
            keepSelection = (Boolean) containsCheck.invoke(items, containsArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          if (guard == null || keyHigh < 0) {
            break check;
          }
          if (keepSelection) {
            ((ItemList) ArgPacker.resolveField(468195223530449058L, combinedKey).get(this)).setSelectedValue(selected, true);
            if (guard != null) {
              return;
            }
          }
        }
        Object[] emptyArgs = ArgPacker.emptyArgs();
        Method emptyCheck = ArgPacker.resolveMethod(310431252671029374L, combinedKey);
        Object result;
        try {
          result = emptyCheck.invoke(items, emptyArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        keepSelection = (Boolean) result;
      }
      if (!keepSelection) {
        ((ItemList) ArgPacker.resolveField(468195223530449058L, combinedKey).get(this)).setSelectedIndex(0);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
  
  private void selectItem(@Nullable ItemKey item, long key) {
    try {
      Object target = item;
      if (key >= 0L) {
        if (target == null) {
          return;
        }
        target = ArgPacker.resolveField(-1784980159171802649L, key).get(this);
      }
      ((ItemList) target).setSelectedValue(item, true);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
  
  private void rebuildContent(@Nullable BindingContract contract, long key) {
    try {
      long detailsKey = key ^ 0xbc75ba56edbL;
      String guard = BasePanel.marker();
      ((JPanel) ArgPacker.resolveField(-4902194677946665896L, key).get(this)).removeAll();
      final GroupLayout layout = new GroupLayout((JPanel) ArgPacker.resolveField(-4902194677946665896L, key).get(this));
      ((JPanel) ArgPacker.resolveField(-4902194677946665896L, key).get(this)).setLayout(layout);
      final GroupLayout.SequentialGroup horizontalGroup = layout.createSequentialGroup();
      final GroupLayout.SequentialGroup verticalGroup = layout.createSequentialGroup();
      layout.setHorizontalGroup(horizontalGroup);
      layout.setVerticalGroup(verticalGroup);
      horizontalGroup.addGap(JBUI.scale(20));
      verticalGroup.addGap(JBUI.scale(20));
      if (guard == null) {
        return;
      }
      Object target = contract;
      if (key > 0L) {
        if (target != null) {
          Object[] detailsArgs = ArgPacker.packArgs(contract, detailsKey,
                                                   ArgPacker.resolveField(-4903036430600051008L, key).get(this),
                                                   ArgPacker.resolveField(-4903142027827593243L, key).get(this));
          Method createDetails = ArgPacker.resolveMethod(-4968613769891695371L, key);
          BasePanel licenseDetails;
          try {
            licenseDetails = (BasePanel) createDetails.invoke(null, detailsArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          horizontalGroup.addComponent(licenseDetails);
          verticalGroup.addComponent(licenseDetails);
        }
        verticalGroup.addGap(JBUI.scale(8));
        ((JPanel) ArgPacker.resolveField(-4902194677946665896L, key).get(this)).revalidate();
        target = ArgPacker.resolveField(-4902194677946665896L, key).get(this);
      }
      ((JPanel) target).repaint();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
  
  // Throws an IllegalArgumentException for the null argument at the given index.
  private static void reportNullArgument(final int parameterIndex) {
    long key = 110688759158191L;
    String guard = BasePanel.marker();
    String format = decode(1137949740 + 18312, 1137949740 + (char) -16830, (int) key);
    Object[] args = new Object[3];
    if (guard != null) {
      switch (parameterIndex) {
        default:
          args[0] = decode(1137949740 + 18315, -1137949740 - 20501, (int) key);
          if (guard != null) {
            break;
          }
        case 1:
          args[0] = decode(1137949740 + 18314, 1137949740 + 31826, (int) key);
          if (guard != null) {
            break;
          }
        case 2:
          args[0] = decode(1137949740 + 18309, -1137949740 - 29580, (int) key);
          if (guard != null) {
            break;
          }
        case 3:
          args[0] = decode(1137949740 + 18308, -1137949740 - 20047, (int) key);
          break;
      }
    }
    args[1] = decode(1137949740 + 18311, -1137949740 - 23569, (int) key);
    if (guard != null) {
      switch (parameterIndex) {
        default:
          args[2] = decode(1137949740 + 18310, -1137949740 + -(char) -25420, (int) key);
          if (guard != null) {
            break;
          }
        case 3:
          args[2] = decode(1137949740 + 18321, 1137949740 + (char) -17912, (int) key);
          break;
      }
    }
    String message = String.format(format, args);
    throw new IllegalArgumentException(message);
  }
  
  // Decodes an entry of the string table once and caches it.
  private static String decode(final int id, final int mask, final int seed) {
    final int index = (id ^ seed ^ 0xffff961a) & 0xffff;
    if (decodedStrings[index] == null) {
      final char[] chars = encodedStrings[index].toCharArray();
      int base;
      switch (chars[0] & 0xff) {
        case 0: base = 65; break;
        case 1: base = 183; break;
        case 2: base = 114; break;
        case 3: base = 105; break;
        case 4: base = 191; break;
        case 5: base = 152; break;
        case 6: base = 48; break;
        case 7: base = 179; break;
        case 8: base = 137; break;
        case 9: base = 155; break;
        case 10: base = 93; break;
        case 11: base = 70; break;
        case 12: base = 73; break;
        case 13: base = 141; break;
        case 14: base = 69; break;
        case 15: base = 229; break;
        case 16: base = 44; break;
        case 17: base = 133; break;
        case 18: base = 172; break;
        case 19: base = 85; break;
        case 20: base = 241; break;
        case 21: base = 32; break;
        case 22: base = 243; break;
        case 23: base = 165; break;
        case 24: base = 244; break;
        case 25: base = 43; break;
        case 26: base = 212; break;
        case 27: base = 193; break;
        case 28: base = 190; break;
        case 29: base = 116; break;
        case 30: base = 253; break;
        case 31: base = 78; break;
        case 32: base = 29; break;
        case 33: base = 56; break;
        case 34: base = 177; break;
        case 35: base = 239; break;
        case 36: base = 140; break;
        case 37: base = 119; break;
        case 38: base = 61; break;
        case 39: base = 156; break;
        case 40: base = 199; break;
        case 41: base = 6; break;
        case 42: base = 37; break;
        case 43: base = 17; break;
        case 44: base = 222; break;
        case 45: base = 26; break;
        case 46: base = 205; break;
        case 47: base = 120; break;
        case 48: base = 147; break;
        case 49: base = 130; break;
        case 50: base = 135; break;
        case 51: base = 194; break;
        case 52: base = 1; break;
        case 53: base = 129; break;
        case 54: base = 228; break;
        case 55: base = 164; break;
        case 56: base = 11; break;
        case 57: base = 158; break;
        case 58: base = 146; break;
        case 59: base = 80; break;
        case 60: base = 188; break;
        case 61: base = 126; break;
        case 62: base = 71; break;
        case 63: base = 45; break;
        case 64: base = 79; break;
        case 65: base = 74; break;
        case 66: base = 27; break;
        case 67: base = 102; break;
        case 68: base = 221; break;
        case 69: base = 192; break;
        case 70: base = 227; break;
        case 71: base = 52; break;
        case 72: base = 82; break;
        case 73: base = 225; break;
        case 74: base = 178; break;
        case 75: base = 30; break;
        case 76: base = 25; break;
        case 77: base = 38; break;
        case 78: base = 200; break;
        case 79: base = 219; break;
        case 80: base = 176; break;
        case 81: base = 145; break;
        case 82: base = 16; break;
        case 83: base = 180; break;
        case 84: base = 166; break;
        case 85: base = 110; break;
        case 86: base = 91; break;
        case 87: base = 0; break;
        case 88: base = 128; break;
        case 89: base = 171; break;
        case 90: base = 13; break;
        case 91: base = 111; break;
        case 92: base = 251; break;
        case 93: base = 96; break;
        case 94: base = 5; break;
        case 95: base = 201; break;
        case 96: base = 22; break;
        case 97: base = 142; break;
        case 98: base = 123; break;
        case 99: base = 115; break;
        case 100: base = 101; break;
        case 101: base = 144; break;
        case 102: base = 255; break;
        case 103: base = 23; break;
        case 104: base = 161; break;
        case 105: base = 240; break;
        case 106: base = 62; break;
        case 107: base = 63; break;
        case 108: base = 234; break;
        case 109: base = 209; break;
        case 110: base = 163; break;
        case 111: base = 231; break;
        case 112: base = 235; break;
        case 113: base = 28; break;
        case 114: base = 2; break;
        case 115: base = 55; break;
        case 116: base = 51; break;
        case 117: base = 76; break;
        case 118: base = 92; break;
        case 119: base = 202; break;
        case 120: base = 210; break;
        case 121: base = 103; break;
        case 122: base = 184; break;
        case 123: base = 58; break;
        case 124: base = 238; break;
        case 125: base = 175; break;
        case 126: base = 19; break;
        case 127: base = 174; break;
        case 128: base = 216; break;
        case 129: base = 247; break;
        case 130: base = 224; break;
        case 131: base = 187; break;
        case 132: base = 15; break;
        case 133: base = 223; break;
        case 134: base = 218; break;
        case 135: base = 90; break;
        case 136: base = 236; break;
        case 137: base = 250; break;
        case 138: base = 86; break;
        case 139: base = 99; break;
        case 140: base = 185; break;
        case 141: base = 237; break;
        case 142: base = 68; break;
        case 143: base = 49; break;
        case 144: base = 39; break;
        case 145: base = 50; break;
        case 146: base = 150; break;
        case 147: base = 254; break;
        case 148: base = 207; break;
        case 149: base = 132; break;
        case 150: base = 143; break;
        case 151: base = 34; break;
        case 152: base = 215; break;
        case 153: base = 81; break;
        case 154: base = 88; break;
        case 155: base = 173; break;
        case 156: base = 94; break;
        case 157: base = 10; break;
        case 158: base = 213; break;
        case 159: base = 117; break;
        case 160: base = 248; break;
        case 161: base = 206; break;
        case 162: base = 151; break;
        case 163: base = 47; break;
        case 164: base = 20; break;
        case 165: base = 127; break;
        case 166: base = 72; break;
        case 167: base = 41; break;
        case 168: base = 204; break;
        case 169: base = 197; break;
        case 170: base = 149; break;
        case 171: base = 83; break;
        case 172: base = 233; break;
        case 173: base = 75; break;
        case 174: base = 113; break;
        case 175: base = 100; break;
        case 176: base = 121; break;
        case 177: base = 157; break;
        case 178: base = 3; break;
        case 179: base = 4; break;
        case 180: base = 226; break;
        case 181: base = 21; break;
        case 182: base = 154; break;
        case 183: base = 87; break;
        case 184: base = 196; break;
        case 185: base = 195; break;
        case 186: base = 64; break;
        case 187: base = 245; break;
        case 188: base = 214; break;
        case 189: base = 54; break;
        case 190: base = 232; break;
        case 191: base = 208; break;
        case 192: base = 12; break;
        case 193: base = 249; break;
        case 194: base = 211; break;
        case 195: base = 134; break;
        case 196: base = 125; break;
        case 197: base = 170; break;
        case 198: base = 118; break;
        case 199: base = 112; break;
        case 200: base = 97; break;
        case 201: base = 162; break;
        case 202: base = 46; break;
        case 203: base = 181; break;
        case 204: base = 60; break;
        case 205: base = 122; break;
        case 206: base = 9; break;
        case 207: base = 186; break;
        case 208: base = 108; break;
        case 209: base = 77; break;
        case 210: base = 18; break;
        case 211: base = 35; break;
        case 212: base = 148; break;
        case 213: base = 8; break;
        case 214: base = 40; break;
        case 215: base = 106; break;
        case 216: base = 198; break;
        case 217: base = 89; break;
        case 218: base = 109; break;
        case 219: base = 182; break;
        case 220: base = 167; break;
        case 221: base = 242; break;
        case 222: base = 131; break;
        case 223: base = 124; break;
        case 224: base = 153; break;
        case 225: base = 160; break;
        case 226: base = 220; break;
        case 227: base = 24; break;
        case 228: base = 246; break;
        case 229: base = 7; break;
        case 230: base = 168; break;
        case 231: base = 203; break;
        case 232: base = 169; break;
        case 233: base = 230; break;
        case 234: base = 66; break;
        case 235: base = 57; break;
        case 236: base = 33; break;
        case 237: base = 59; break;
        case 238: base = 67; break;
        case 239: base = 159; break;
        case 240: base = 84; break;
        case 241: base = 189; break;
        case 242: base = 252; break;
        case 243: base = 31; break;
        case 244: base = 139; break;
        case 245: base = 14; break;
        case 246: base = 217; break;
        case 247: base = 136; break;
        case 248: base = 95; break;
        case 249: base = 42; break;
        case 250: base = 104; break;
        case 251: base = 36; break;
        case 252: base = 138; break;
        case 253: base = 107; break;
        case 254: base = 53; break;
        default: base = 98; break;
      }
      final int combined = mask ^ seed;
      int evenKey = (combined & 0xff) - base;
      if (evenKey < 0) {
        evenKey += 256;
      }
      int oddKey = ((combined & 0xffff) >>> 8) - base;
      if (oddKey < 0) {
        oddKey += 256;
      }
      for (int position = 0; position < chars.length; position++) {
        if (position % 2 == 0) {
          chars[position] = (char) (chars[position] ^ evenKey);
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[position]) & 0xff;
        } else {
          chars[position] = (char) (chars[position] ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[position]) & 0xff;
        }
      }
      decodedStrings[index] = new String(chars).intern();
    }
    return decodedStrings[index];
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
