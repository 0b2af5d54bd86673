package com.intellij.ide.remote.ui;

import com.intellij.ide.remote.AsyncAction;
import com.intellij.ide.remote.ClickableAction;
import com.intellij.ide.remote.CountDescriptor;
import com.intellij.ide.remote.ExpiryCheckable;
import com.intellij.ide.remote.ItemDescriptor;
import com.intellij.ide.remote.share.model.MessageDescriptor;
import com.intellij.ide.remote.SessionAction;
import com.intellij.ide.remote.SimpleAction;
import com.intellij.ide.remote.share.model.TitleDescriptor;
import com.intellij.openapi.util.NlsSafe;
import com.intellij.openapi.util.Pair;
import com.intellij.ui.AppUIUtil;
import com.intellij.ui.components.JBPanel;
import com.intellij.ui.scale.ScaleContext;
import com.intellij.util.ui.JBFont;
import com.intellij.util.ui.JBUI;

import java.awt.Component;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletionStage;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import com.jetbrains.codeWithMe.model.ArgPacker;

import org.jetbrains.annotations.NotNull;

class SharePanelStep extends BannerPanel<ExpiryCheckable> {

    SharePanelStep(@NotNull long l, @NotNull ExpiryCheckable model) {
        super(l ^ 0x72918b12e934L, model);
    }

    @Override
    protected boolean shouldShowHeader() {
        return true;
    }

    @Override
    @NotNull
    JPanel createContentPanel(final byte b, final long l) {
        try {
            long key = (long) b << 56 | l << 8 >>> 8;
            long panelKey = key ^ 0x329ea970831eL;
            long infoKey = key ^ 0x7135769f67bcL;
            int infoKeyHigh = (int) (infoKey >>> 56);
            long infoKeyLow = infoKey << 8 >>> 8;
            long buttonsKey = key ^ 0x483207e354a5L;
            Object[] panelArgs = ArgPacker.packArgs(panelKey);
            Method panelMethod = ArgPacker.resolveMethod(-2115588527336927979L, key);
            JBPanel panel;
            try {
                panel = (JBPanel) panelMethod.invoke(null, panelArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            GroupLayout layout = new GroupLayout(panel);
            panel.setLayout(layout);
            GroupLayout.SequentialGroup horizontal = layout.createSequentialGroup();
            GroupLayout.SequentialGroup vertical = layout.createSequentialGroup();
            layout.setHorizontalGroup(horizontal);
            layout.setVerticalGroup(vertical);

            Object[] infoArgs = ArgPacker.packArgs((byte) infoKeyHigh, infoKeyLow);
            Method infoMethod = ArgPacker.resolveMethod(-2088311776364897367L, key);
            JComponent infoPanel;
            try {
                infoPanel = (JComponent) infoMethod.invoke(this, infoArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] buttonsArgs = ArgPacker.packArgs(buttonsKey);
            Method buttonsMethod = ArgPacker.resolveMethod(-2088389518940598144L, key);
            JComponent buttonsPanel;
            try {
                buttonsPanel = (JComponent) buttonsMethod.invoke(this, buttonsArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            horizontal.addGap(0, 0, Short.MAX_VALUE).addGroup(
                layout.createParallelGroup(GroupLayout.Alignment.CENTER).addComponent(
                    infoPanel).addComponent(
                        buttonsPanel)).addGap(0, 0, Short.MAX_VALUE);
            vertical.addGap(0, 0, Short.MAX_VALUE).addComponent(
                infoPanel).addGap(JBUI.scale(40)).addComponent(
                    buttonsPanel).addGap(JBUI.scale(14)).addGap(0, 0, Short.MAX_VALUE);
            return panel;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    int getRowCount(final byte b, final long l) {
        return 0;
    }

    @NotNull
    private JComponent createInfoPanel(final byte b, final long l) {
        try {
            long key = (long) b << 56 | l << 8 >>> 8;
            long panelKey = key ^ 0x43abdfefe4a2L;
            long listenerKey = key ^ 0x5dea41fbbe48L;
            Object[] panelArgs = ArgPacker.packArgs(panelKey);
            Method panelMethod = ArgPacker.resolveMethod(-8854188725275481431L, key);
            JBPanel infoPanel;
            try {
                infoPanel = (JBPanel) panelMethod.invoke(null, panelArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            ExpiryCheckable model = (ExpiryCheckable) ArgPacker.resolveField(-8858034363980607825L, key).get(this);
            Object[] subscribeArgs = ArgPacker.packArgs(ArgPacker.resolveField(-8854329092234912127L, key).get(null),
                    ArgPacker.resolveField(-8883212867154279507L, key).get(null),
                    (Consumer<Pair>) pair -> {
                try {
                    long lambdaKey = 3490762482461L;
                    long describeKey = lambdaKey ^ 0x7bb7e30c93fL;
                    long hintKey = lambdaKey ^ 0x6dc9a1cd3971L;
                    int hintKeyHigh = (int) (hintKey >>> 56);
                    long hintKeyLow = hintKey << 8 >>> 8;
                    infoPanel.removeAll();

                    GroupLayout groupLayout = new GroupLayout(infoPanel);
                    infoPanel.setLayout(groupLayout);

                    GroupLayout.ParallelGroup horizontal = groupLayout.createParallelGroup(GroupLayout.Alignment.CENTER);
                    String guard = BasePanel.marker();
                    GroupLayout.SequentialGroup vertical = groupLayout.createSequentialGroup();
                    groupLayout.setHorizontalGroup(horizontal);
                    groupLayout.setVerticalGroup(vertical);

                    String title = (String) pair.first;
                    ItemDescriptor status = (ItemDescriptor) pair.second;
                    if (guard == null) {
                        return;
                    }
                    if (title != null && status != null) {
                        JLabel iconLabel = new JLabel(AppUIUtil.loadApplicationIcon(ScaleContext.create(infoPanel), 48));
                        boolean titled = status instanceof TitleDescriptor;
                        String text;
                        if (titled) {
                            text = title;
                        } else {
                            Object[] describeArgs = ArgPacker.packArgs(status, describeKey);
                            Method describeMethod = ArgPacker.resolveMethod(6927052278259794925L, lambdaKey);
                            try {
                                text = (String) describeMethod.invoke(null, describeArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                        }
                        JLabel textLabel = new JLabel(text);
                        JLabel hintLabel;
                        if (titled) {
                            Object[] hintArgs = ArgPacker.packArgs((byte) hintKeyHigh,
                                    decryptString4(1045938600 - 9640, -1045938600 - 7450, (int) lambdaKey), hintKeyLow,
                                    new Object[0]);
                            Method hintMethod = ArgPacker.resolveMethod(7095734722912402545L, lambdaKey);
                            String hint;
                            try {
                                hint = (String) hintMethod.invoke(null, hintArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            hintLabel = new JLabel(hint);
                        } else {
                            hintLabel = null;
                        }
                        JBFont font = JBFont.regular();
                        float size = titled ? 17.0F : 11.0F;
                        textLabel.setFont(font.biggerOn(size).asBold());
                        horizontal.addComponent(iconLabel).addComponent(textLabel);
                        if (hintLabel != null) {
                            horizontal.addComponent(hintLabel);
                        }
                        vertical.addGap(JBUI.scale(8)).addComponent(iconLabel).addGap(JBUI.scale(14))
                                .addComponent(textLabel);
                        if (hintLabel != null) {
                            vertical.addGap(JBUI.scale(6)).addComponent(hintLabel);
                        }
                    }
                    infoPanel.revalidate();
                    infoPanel.repaint();
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }, listenerKey);
            Method subscribeMethod = ArgPacker.resolveMethod(-8854280831678685653L, key);
            try {
                subscribeMethod.invoke(model, subscribeArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            return infoPanel;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @NlsSafe
    private static String describeItem(ItemDescriptor item, long l) {
        try {
            long messageKey = l ^ 0x6a72dffdf04eL;
            int messageKeyHigh = (int) (messageKey >>> 56);
            long messageKeyLow = messageKey << 8 >>> 8;
            long countKey = l ^ 0x46b151ce93c4L;
            String guard = BasePanel.marker();
            boolean matches = item instanceof MessageDescriptor;
            if (guard != null) {
                if (matches) {
                    Object[] messageArgs = ArgPacker.packArgs((byte) messageKeyHigh,
                            decryptString4(1080541080 - 27229, -1080541080 - -(char) -26796, (int) l), messageKeyLow,
                            new Object[0]);
                    Method messageMethod = ArgPacker.resolveMethod(-6105162997105560242L, l);
                    try {
                        return (String) messageMethod.invoke(null, messageArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                matches = item instanceof CountDescriptor;
            }
            if (!matches) {
                return decryptString4(1080541080 - 27231, -1080541080 - -20433, (int) l);
            }
            CountDescriptor countItem = (CountDescriptor) item;
            String format = decryptString4(1080541080 - 27230, 1080541080 - 28932, (int) l);
            Object[] formatArgs = new Object[1];
            Object[] countArgs = ArgPacker.packArgs(countKey);
            Method countMethod = ArgPacker.resolveMethod(-6260366036564157602L, l);
            int count;
            try {
                count = (Integer) countMethod.invoke(countItem, countArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            formatArgs[0] = count;
            Object[] messageArgs = ArgPacker.packArgs((byte) messageKeyHigh, format, messageKeyLow, formatArgs);
            Method messageMethod = ArgPacker.resolveMethod(-6105162997105560242L, l);
            try {
                return (String) messageMethod.invoke(null, messageArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @NotNull
    private JComponent createButtonList(long l) {
        try {
            long panelKey = l ^ 0x7aacae93d7bbL;
            long listenerKey = l ^ 0x1130faf8deceL;
            int listenerKeyHigh = (int) (listenerKey >>> 56);
            long listenerKeyLow = listenerKey << 8 >>> 8;
            Object[] panelArgs = ArgPacker.packArgs(panelKey);
            Method panelMethod = ArgPacker.resolveMethod(-5330393598660470352L, l);
            JBPanel buttonsPanel;
            try {
                buttonsPanel = (JBPanel) panelMethod.invoke(null, panelArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            ExpiryCheckable model = (ExpiryCheckable) ArgPacker.resolveField(-5329788422854296138L, l).get(this);
            Object[] subscribeArgs = ArgPacker.packArgs(ArgPacker.resolveField(-5326113340171027684L, l).get(null),
                    (Consumer<List>) actions -> {
                try {
                    long lambdaKey = 101789682268715L;
                    long buttonKey = lambdaKey ^ 0x5b6704678738L;
                    long firstButtonKey = lambdaKey ^ 0x7b204f622c22L;
                    long firstButtonFollowUpKey = lambdaKey ^ 0x6e3cb5005bc5L;
                    long extraButtonKey = lambdaKey ^ 0x1ab6136a8dcaL;
                    buttonsPanel.removeAll();

                    GroupLayout groupLayout = new GroupLayout(buttonsPanel);
                    buttonsPanel.setLayout(groupLayout);

                    String guard = BasePanel.marker();
                    GroupLayout.ParallelGroup hPG = groupLayout.createParallelGroup(GroupLayout.Alignment.CENTER);
                    GroupLayout.SequentialGroup vSG = groupLayout.createSequentialGroup();

                    groupLayout.setHorizontalGroup(hPG);
                    groupLayout.setVerticalGroup(vSG);

                    ArrayList sizing = new ArrayList<>();
                    if (guard == null) {
                        return;
                    }
                    if (actions != null) {
                        int index = 0;
                        while (true) {
                            Object[] sizeArgs = ArgPacker.emptyArgs();
                            Method sizeMethod = ArgPacker.resolveMethod(8650997070025970561L, lambdaKey);
                            int size;
                            try {
                                size = (Integer) sizeMethod.invoke(actions, sizeArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            if (index >= size) {
                                break;
                            }
                            Object[] getArgs = ArgPacker.packArgs(index);
                            Method getMethod = ArgPacker.resolveMethod(8651103584645407245L, lambdaKey);
                            Object action;
                            try {
                                action = getMethod.invoke(actions, getArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            Object[] buttonArgs = ArgPacker.packArgs((SessionAction) action, buttonKey);
                            Method buttonMethod = ArgPacker.resolveMethod(8723671153296118236L, lambdaKey);
                            JButton button;
                            try {
                                button = (JButton) buttonMethod.invoke(this, buttonArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            // the first button gets two extra setup calls
                            if (index == 0) {
                                Object[] firstArgs = ArgPacker.packArgs(firstButtonKey, button);
                                Method firstMethod = ArgPacker.resolveMethod(8686784333017860578L, lambdaKey);
                                try {
                                    firstMethod.invoke(this, firstArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                }
                                Object[] followUpArgs = ArgPacker.packArgs(firstButtonFollowUpKey, button);
                                Method followUpMethod = ArgPacker.resolveMethod(8706713122081546902L, lambdaKey);
                                try {
                                    followUpMethod.invoke(this, followUpArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                }
                            }
                            Object[] addArgs = ArgPacker.packArgs(button);
                            Method addMethod = ArgPacker.resolveMethod(8649726731152116313L, lambdaKey);
                            try {
                                addMethod.invoke(sizing, addArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            int width = JBUI.scale(286);
                            int height = JBUI.scale(46);
                            hPG.addComponent(button, -1, width, width);
                            vSG.addComponent(button, -1, height, height);
                            Object[] sizeArgs2 = ArgPacker.emptyArgs();
                            Method sizeMethod2 = ArgPacker.resolveMethod(8650997070025970561L, lambdaKey);
                            int size2;
                            try {
                                size2 = (Integer) sizeMethod2.invoke(actions, sizeArgs2);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            if (index < size2 - 1) {
                                vSG.addGap(JBUI.scale(6));
                            }
                            index++;
                        }
                        vSG.addGap(JBUI.scale(24));

                        Object[] extraArgs = ArgPacker.packArgs(extraButtonKey);
                        Method extraMethod = ArgPacker.resolveMethod(8725580779936450441L, lambdaKey);
                        JButton extraButton;
                        try {
                            extraButton = (JButton) extraMethod.invoke(null, extraArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        hPG.addComponent(extraButton);
                        vSG.addComponent(extraButton);
                        vSG.addGap(JBUI.scale(8));
                    }
                    Object[] arrayArgs = ArgPacker.packArgs(new JButton[0]);
                    Method arrayMethod = ArgPacker.resolveMethod(8725488954007839425L, lambdaKey);
                    Object sizedButtons;
                    try {
                        sizedButtons = arrayMethod.invoke(sizing, arrayArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    groupLayout.linkSize(0, (Component[]) sizedButtons);
                    buttonsPanel.revalidate();
                    buttonsPanel.repaint();
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }, (byte) listenerKeyHigh, listenerKeyLow);
            Method subscribeMethod = ArgPacker.resolveMethod(-5261972664009171281L, l);
            try {
                subscribeMethod.invoke(model, subscribeArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            return buttonsPanel;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @NotNull
    private JButton createItemButton(@NotNull SessionAction action, long l) {
        try {
            long textKey = l ^ 0x6b4f2100549L;
            long clickableKey = l ^ 0xd119ca043f3L;
            long detailKey = l ^ 0x358f5daac5b7L;
            long asyncKey = l ^ 0x15cfa187b9d3L;
            long simpleKey = l ^ 0x7731b991fd1cL;
            String guard = BasePanel.marker();

            Object[] textArgs = ArgPacker.packArgs(textKey);
            Method textMethod = ArgPacker.resolveMethod(-130990080430175538L, l);
            String buttonText;
            try {
                buttonText = (String) textMethod.invoke(action, textArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            boolean matches = action instanceof ClickableAction;
            if (l >= 0L && guard != null) {
                if (matches) {
                    ClickableAction clickable = (ClickableAction) action;
                    Object[] buttonArgs = ArgPacker.packArgs(clickableKey, buttonText);
                    Method buttonMethod = ArgPacker.resolveMethod(-131117813332897445L, l);
                    JButton newButton;
                    try {
                        newButton = (JButton) buttonMethod.invoke(this, buttonArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    newButton.addActionListener(event -> {
                        try {
                            long listenerKey = 105186707925535L;
                            Object[] clickArgs = ArgPacker.packArgs(listenerKey ^ 0x4b56469c468bL);
                            Method clickMethod = ArgPacker.resolveMethod(7575115247088626664L, listenerKey);
                            try {
                                clickMethod.invoke(clickable, clickArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                        } catch (Throwable thrown) {
                            throw sneakyThrow(thrown);
                        }
                    });
                    return newButton;
                }
                matches = action instanceof AsyncAction;
            }
            if (guard != null) {
                if (matches) {
                    AsyncAction async = (AsyncAction) action;
                    Object[] detailArgs = ArgPacker.packArgs(detailKey);
                    Method detailMethod = ArgPacker.resolveMethod(-130897741354868858L, l);
                    String detail;
                    try {
                        detail = (String) detailMethod.invoke(async, detailArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    Object[] prepareArgs = ArgPacker.packArgs(async);
                    Method prepareMethod = ArgPacker.resolveMethod(-30656500263821400L, l);
                    try {
                        prepareMethod.invoke(null, prepareArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    Object[] buttonArgs = ArgPacker.packArgs(buttonText, asyncKey, detail,
                            (Supplier<CompletionStage>) () -> async.perform());
                    Method buttonMethod = ArgPacker.resolveMethod(-131401702831081841L, l);
                    JButton newButton;
                    try {
                        newButton = (JButton) buttonMethod.invoke(this, buttonArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    return newButton;
                }
                matches = action instanceof SimpleAction;
            }
            if (!matches) {
                String actionText = String.valueOf(action);
                throw new IllegalArgumentException(
                        decryptString4(977388990 + 15435, -977388990 + -(char) -18139, (int) l) + actionText);
            }
            SimpleAction simple = (SimpleAction) action;
            Object[] buttonArgs = ArgPacker.packArgs(simpleKey, buttonText,
                    ArgPacker.resolveField(-33429184106243458L, l).get(this));
            Method buttonMethod = ArgPacker.resolveMethod(-21582704120767935L, l);
            JButton newButton;
            try {
                newButton = (JButton) buttonMethod.invoke(null, buttonArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            newButton.addActionListener(event -> {
                try {
                    long listenerKey = 75475699187502L;
                    Object[] clickArgs = ArgPacker.packArgs(listenerKey ^ 0x6cb7efbbb9b8L);
                    Method clickMethod = ArgPacker.resolveMethod(4328327079986267623L, listenerKey);
                    try {
                        clickMethod.invoke(simple, clickArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            });
            return newButton;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes one entry of the string table and caches it.
    private static String decryptString4(final int key, final int mask, int salt) {
int index = (key ^ salt ^ 0xffffff19) & 65535;
if(decodedCache[index]==null){
char[] chars=
encodedStrings6[index].toCharArray();
int interval;
switch(chars[0] & 255){
case 0: interval = 120; break;
case 1: interval = 64; break;
case 2: interval = 140; break;
case 3: interval = 152; break;
case 4: interval = 125; break;
case 5: interval = 131; break;
case 6: interval = 143; break;
case 7: interval = 239; break;
case 8: interval = 226; break;
case 9: interval = 128; break;
case 10: interval = 181; break;
case 11: interval = 27; break;
case 12: interval = 197; break;
case 13: interval = 65; break;
case 14: interval = 219; break;
case 15: interval = 36; break;
case 16: interval = 43; break;
case 17: interval = 25; break;
case 18: interval = 115; break;
case 19: interval = 15; break;
case 20: interval = 242; break;
case 21: interval = 31; break;
case 22: interval = 51; break;
case 23: interval = 7; break;
case 24: interval = 167; break;
case 25: interval = 101; break;
case 26: interval = 108; break;
case 27: interval = 90; break;
case 28: interval = 174; break;
case 29: interval = 189; break;
case 30: interval = 10; break;
case 31: interval = 38; break;
case 32: interval = 110; break;
case 33: interval = 8; break;
case 34: interval = 19; break;
case 35: interval = 5; break;
case 36: interval = 49; break;
case 37: interval = 104; break;
case 38: interval = 194; break;
case 39: interval = 173; break;
case 40: interval = 137; break;
case 41: interval = 119; break;
case 42: interval = 74; break;
case 43: interval = 124; break;
case 44: interval = 117; break;
case 45: interval = 248; break;
case 46: interval = 30; break;
case 47: interval = 48; break;
case 48: interval = 195; break;
case 49: interval = 205; break;
case 50: interval = 72; break;
case 51: interval = 141; break;
case 52: interval = 75; break;
case 53: interval = 130; break;
case 54: interval = 150; break;
case 55: interval = 183; break;
case 56: interval = 122; break;
case 57: interval = 162; break;
case 58: interval = 95; break;
case 59: interval = 148; break;
case 60: interval = 158; break;
case 61: interval = 78; break;
case 62: interval = 238; break;
case 63: interval = 134; break;
case 64: interval = 109; break;
case 65: interval = 202; break;
case 66: interval = 53; break;
case 67: interval = 245; break;
case 68: interval = 191; break;
case 69: interval = 0; break;
case 70: interval = 221; break;
case 71: interval = 106; break;
case 72: interval = 151; break;
case 73: interval = 142; break;
case 74: interval = 196; break;
case 75: interval = 171; break;
case 76: interval = 231; break;
case 77: interval = 163; break;
case 78: interval = 253; break;
case 79: interval = 28; break;
case 80: interval = 18; break;
case 81: interval = 213; break;
case 82: interval = 182; break;
case 83: interval = 79; break;
case 84: interval = 33; break;
case 85: interval = 61; break;
case 86: interval = 91; break;
case 87: interval = 73; break;
case 88: interval = 83; break;
case 89: interval = 17; break;
case 90: interval = 4; break;
case 91: interval = 96; break;
case 92: interval = 16; break;
case 93: interval = 100; break;
case 94: interval = 254; break;
case 95: interval = 223; break;
case 96: interval = 234; break;
case 97: interval = 46; break;
case 98: interval = 193; break;
case 99: interval = 103; break;
case 100: interval = 37; break;
case 101: interval = 251; break;
case 102: interval = 26; break;
case 103: interval = 52; break;
case 104: interval = 149; break;
case 105: interval = 177; break;
case 106: interval = 94; break;
case 107: interval = 230; break;
case 108: interval = 76; break;
case 109: interval = 22; break;
case 110: interval = 179; break;
case 111: interval = 204; break;
case 112: interval = 129; break;
case 113: interval = 20; break;
case 114: interval = 153; break;
case 115: interval = 21; break;
case 116: interval = 97; break;
case 117: interval = 14; break;
case 118: interval = 159; break;
case 119: interval = 44; break;
case 120: interval = 11; break;
case 121: interval = 236; break;
case 122: interval = 84; break;
case 123: interval = 227; break;
case 124: interval = 55; break;
case 125: interval = 107; break;
case 126: interval = 68; break;
case 127: interval = 184; break;
case 128: interval = 225; break;
case 129: interval = 88; break;
case 130: interval = 235; break;
case 131: interval = 201; break;
case 132: interval = 144; break;
case 133: interval = 161; break;
case 134: interval = 164; break;
case 135: interval = 133; break;
case 136: interval = 112; break;
case 137: interval = 111; break;
case 138: interval = 217; break;
case 139: interval = 233; break;
case 140: interval = 244; break;
case 141: interval = 123; break;
case 142: interval = 175; break;
case 143: interval = 2; break;
case 144: interval = 216; break;
case 145: interval = 92; break;
case 146: interval = 243; break;
case 147: interval = 127; break;
case 148: interval = 222; break;
case 149: interval = 252; break;
case 150: interval = 69; break;
case 151: interval = 154; break;
case 152: interval = 62; break;
case 153: interval = 188; break;
case 154: interval = 157; break;
case 155: interval = 67; break;
case 156: interval = 200; break;
case 157: interval = 156; break;
case 158: interval = 66; break;
case 159: interval = 70; break;
case 160: interval = 218; break;
case 161: interval = 255; break;
case 162: interval = 40; break;
case 163: interval = 105; break;
case 164: interval = 146; break;
case 165: interval = 121; break;
case 166: interval = 208; break;
case 167: interval = 138; break;
case 168: interval = 82; break;
case 169: interval = 9; break;
case 170: interval = 212; break;
case 171: interval = 186; break;
case 172: interval = 98; break;
case 173: interval = 32; break;
case 174: interval = 12; break;
case 175: interval = 34; break;
case 176: interval = 198; break;
case 177: interval = 169; break;
case 178: interval = 41; break;
case 179: interval = 247; break;
case 180: interval = 80; break;
case 181: interval = 139; break;
case 182: interval = 220; break;
case 183: interval = 178; break;
case 184: interval = 147; break;
case 185: interval = 93; break;
case 186: interval = 145; break;
case 187: interval = 207; break;
case 188: interval = 135; break;
case 189: interval = 187; break;
case 190: interval = 136; break;
case 191: interval = 39; break;
case 192: interval = 81; break;
case 193: interval = 116; break;
case 194: interval = 165; break;
case 195: interval = 172; break;
case 196: interval = 240; break;
case 197: interval = 6; break;
case 198: interval = 114; break;
case 199: interval = 176; break;
case 200: interval = 118; break;
case 201: interval = 1; break;
case 202: interval = 86; break;
case 203: interval = 246; break;
case 204: interval = 241; break;
case 205: interval = 250; break;
case 206: interval = 126; break;
case 207: interval = 209; break;
case 208: interval = 71; break;
case 209: interval = 102; break;
case 210: interval = 13; break;
case 211: interval = 132; break;
case 212: interval = 23; break;
case 213: interval = 63; break;
case 214: interval = 214; break;
case 215: interval = 85; break;
case 216: interval = 249; break;
case 217: interval = 199; break;
case 218: interval = 89; break;
case 219: interval = 185; break;
case 220: interval = 192; break;
case 221: interval = 113; break;
case 222: interval = 155; break;
case 223: interval = 232; break;
case 224: interval = 54; break;
case 225: interval = 228; break;
case 226: interval = 203; break;
case 227: interval = 206; break;
case 228: interval = 60; break;
case 229: interval = 99; break;
case 230: interval = 45; break;
case 231: interval = 35; break;
case 232: interval = 50; break;
case 233: interval = 24; break;
case 234: interval = 237; break;
case 235: interval = 215; break;
case 236: interval = 58; break;
case 237: interval = 57; break;
case 238: interval = 87; break;
case 239: interval = 42; break;
case 240: interval = 224; break;
case 241: interval = 160; break;
case 242: interval = 180; break;
case 243: interval = 210; break;
case 244: interval = 190; break;
case 245: interval = 47; break;
case 246: interval = 29; break;
case 247: interval = 3; break;
case 248: interval = 59; break;
case 249: interval = 211; break;
case 250: interval = 166; break;
case 251: interval = 56; break;
case 252: interval = 168; break;
case 253: interval = 170; break;
case 254: interval = 229; break;
default: interval = 77; break;
}
int letter=interval;
int cipherA = (mask ^ salt);
int cipherB = (cipherA & 65535) >>> 8;
cipherA &= 255;
cipherA -= letter;
if (cipherA < 0) cipherA += 256;
cipherB -= letter;
if (cipherB < 0) cipherB += 256;
for(int i=0;i<chars.length;i++){
if(i%2==0){
chars[i] =
(char)(chars[i]^cipherA);
cipherA = (cipherA >>> 3) | (cipherA << 5);
cipherA = (cipherA ^ chars[i]) & 255;
}
else {
chars[i] = (char)(chars[i] ^ cipherB);
cipherB = (cipherB >>> 3) | (cipherB << 5);
cipherB = (cipherB ^ chars[i]) & 255;
}
}
decodedCache[index] = new String(chars).intern();
}
return decodedCache[index];
}

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static final String encodedStrings6[];
    private static final String[] decodedCache;

    // Unpacks the encoded string table; entries are decoded lazily by decryptString4.
    static {
        String[] table = new String[17];
        int count = 0;
        String packed = "";
        int packedLength = ""
                .length();
        char chunkLength = '\u001f';
        int offset = -1;
        outer:
        while (true) {
            int seed = 118;
            offset++;
            String chunk = packed.substring(offset, offset + chunkLength);
            int stage = -1;
            while (true) {
                int currentStage = stage;
                char[] chars = chunk.toCharArray();
                int charCount = chars.length;
                int position = 0;
                int currentSeed = seed;
                boolean checkEnd = charCount > 1;
                while (true) {
                    if (checkEnd) {
                        if (charCount <= position) {
                            String value = new String(chars).intern();
                            switch (currentStage) {
                                case 0:
                                    table[count++] = value;
                                    if ((offset += chunkLength) < packedLength) {
                                        chunkLength = packed.charAt(offset);
                                        break;
                                    }
                                    break outer;
                                default:
                                    table[count++] = value;
                                    if ((offset += chunkLength) < packedLength) {
                                        chunkLength = packed.charAt(offset);
                                        continue outer;
                                    }
                                    packed = "";
                                    packedLength = ""
                                            .length();
                                    chunkLength = '\u0006';
                                    offset = -1;
                                    break;
                            }
                            seed = 97;
                            offset++;
                            chunk = packed.substring(offset, offset + chunkLength);
                            stage = 0;
                            break;
                        }
                        checkEnd = false;
                        continue;
                    }
                    int mask = currentSeed;
                    int target = position;
                    while (true) {
                        char current = chars[target];
                        int salt;
                        switch (position % 7) {
                            case 0:
                                salt = 114;
                                break;
                            case 1:
                                salt = 95;
                                break;
                            case 2:
                                salt = 60;
                                break;
                            case 3:
                                salt = 101;
                                break;
                            case 4:
                                salt = 11;
                                break;
                            case 5:
                                salt = 68;
                                break;
                            default:
                                salt = 74;
                                break;
                        }
                        chars[target] = (char) (current ^ (mask ^ salt));
                        position++;
                        if (currentSeed != 0) {
                            checkEnd = true;
                            break;
                        }
                        mask = currentSeed;
                        target = currentSeed;
                    }
                }
            }
        }
        encodedStrings6 = table;
        decodedCache = new String[17];
    }
}
