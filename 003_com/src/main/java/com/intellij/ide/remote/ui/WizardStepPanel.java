package com.intellij.ide.remote.ui;

import com.intellij.icons.AllIcons;
import com.intellij.ide.bootstrap.LicenseContext;
import com.intellij.ide.bootstrap.ComponentFactory;
import com.intellij.ide.remote.Binder;
import com.intellij.ide.remote.ui.steps.StepDescriptor;
import com.intellij.openapi.Disposable;
import com.intellij.openapi.util.Disposer;
import com.intellij.ui.JBColor;
import com.intellij.ui.components.JBPanel;
import com.intellij.util.ui.JBUI;
import com.jetbrains.codeWithMe.model.ArgPacker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.function.Consumer;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComponent;

import org.jetbrains.annotations.NotNull;

// Fields and methods are reached through ArgPacker, keyed by the long passed to each member.
class WizardStepPanel<T extends Binder> extends BasePanel<T> implements PanelView {
    private final @NotNull LicenseContext context;
    private final @NotNull JComponent firstComponent;
    private final @NotNull JComponent secondComponent;

    private final @NotNull Disposable disposable;

    private static final String[] strings;
    private static final String[] stringCache;

    // Unpacks the encoded string table; decode() reads entries from it.
    static {
        final String[] decoded = new String[11];
        int count = 0;
        String packed = "";
        int length = packed.length();
        char chunkLength = '\u000b';
        int position = -1;
        int seed = 69;
        boolean secondPart = false;
        while (true) {
            position++;
            final char[] chunk = packed.substring(position, position + chunkLength).toCharArray();
            int index = 0;
            do {
                final int mask = switch (index % 7) {
                    case 0 -> 54;
                    case 1 -> 21;
                    case 2 -> 21;
                    case 3 -> 124;
                    case 4 -> 28;
                    case 5 -> 56;
                    default -> 48;
                };
                chunk[index] = (char) (chunk[index] ^ (seed ^ mask));
                index++;
            } while (index < chunk.length);
            decoded[count++] = new String(chunk).intern();
            position += chunkLength;
            if (position < length) {
                chunkLength = packed.charAt(position);
                continue;
            }
            if (secondPart) {
                break;
            }
            packed = "";
            length = packed.length();
            chunkLength = '\u0012';
            position = -1;
            seed = 119;
            secondPart = true;
        }
        strings = decoded;
        stringCache = new String[11];
    }

    WizardStepPanel(final @NotNull Binder binder, final @NotNull long publicId, final @NotNull LicenseContext context)
            throws IllegalAccessException {
        super(publicId ^ 0x4aa0373758dL,
              (ComponentFactory) ArgPacker.resolveField(1793273968330321245L, publicId).get(null), binder);
        final long firstKey = publicId ^ 0xfee19f4869cL;
        final long secondKey = publicId ^ 0x7c97946b9dd4L;
        final long itemsKey = publicId ^ 0x1724f7a87737L;
        final long buttonsKey = publicId ^ 0x381585c213f5L;
        try {
            final Object[] firstArgs = ArgPacker.packArgs(firstKey);
            final Method firstFactory = ArgPacker.resolveMethod(1832008805997189083L, publicId);
            final JComponent first;
            try {
                first = (JComponent) firstFactory.invoke(null, firstArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            firstComponent = first;
            final Object[] secondArgs = ArgPacker.packArgs(secondKey);
            final Method secondFactory = ArgPacker.resolveMethod(1832230567523459764L, publicId);
            final JComponent second;
            try {
                second = (JComponent) secondFactory.invoke(null, secondArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            secondComponent = second;
            disposable = Disposer.newDisposable();
            this.context = context;
            ((JComponent) ArgPacker.resolveField(1832057702178289999L, publicId).get(this))
                .setBorder(JBUI.Borders.empty(8, 40, 0, 40));
            ((JComponent) ArgPacker.resolveField(1832180926547872314L, publicId).get(this))
                .setBorder(JBUI.Borders.empty(0, 4));
            final var layout = new GroupLayout(this);
            this.setLayout(layout);
            final var h = layout.createSequentialGroup();
            final var v = layout.createSequentialGroup();
            layout.setHorizontalGroup(h);
            layout.setVerticalGroup(v);
            final Object[] itemsArgs = ArgPacker.packArgs(itemsKey);
            final Method itemsStep = ArgPacker.resolveMethod(1832398046058723627L, publicId);
            try {
                itemsStep.invoke(this, itemsArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            final Object[] buttonsArgs = ArgPacker.packArgs(buttonsKey);
            final Method buttonsStep = ArgPacker.resolveMethod(1832312841483397401L, publicId);
            try {
                buttonsStep.invoke(this, buttonsArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            h.addGap(JBUI.scale(4))
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                              .addComponent((JComponent) ArgPacker.resolveField(1832057702178289999L, publicId).get(this))
                              .addComponent((JComponent) ArgPacker.resolveField(1832180926547872314L, publicId).get(this)))
                .addGap(JBUI.scale(4));
            v.addComponent((JComponent) ArgPacker.resolveField(1832057702178289999L, publicId).get(this),
                           GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent((JComponent) ArgPacker.resolveField(1832180926547872314L, publicId).get(this));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    void updateState(final long pub4) {
        return;
    }

    @Override
    public void removeNotify() {
        try {
            Disposer.dispose((Disposable) ArgPacker.resolveField(-3148772748356653407L, 135828500699071L).get(this));
            super.removeNotify();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void refresh(final long pub0) {
        try {
            final long stepKey = pub0 ^ 0x38df0f50a8fbL;
            final Binder target = (Binder) ArgPacker.resolveField(8674131844700992478L, pub0).get(this);
            final Object[] args = ArgPacker.packArgs(stepKey);
            final Method step = ArgPacker.resolveMethod(8744038950474029803L, pub0);
            try {
                step.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static @NotNull JComponent createHeaderPanel(final long pub) {
        try {
            final long publicId = pub ^ 0x1f4621ff24L;
            final String marker = BasePanel.marker();
            final Object[] args = ArgPacker.packArgs(publicId);
            final Method factory = ArgPacker.resolveMethod(-7018338916941844177L, pub);
            final JBPanel panel;
            try {
                panel = (JBPanel) factory.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            if (pub < 0L) {
                return panel;
            }
            int code = 0;
            if (marker != null) {
                panel.setVisible(false);
                if (panel != null) {
                    return panel;
                }
                code = 2;
            }
            final Object[] reportArgs = ArgPacker.packArgs(code);
            final Method report = ArgPacker.resolveMethod(-6921315456975460915L, pub);
            try {
                report.invoke(null, reportArgs);
                return panel;
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private void rebuildButtons(final long pub) {
        try {
            final long publicId = pub ^ 0x7349fc1607faL;
            final int prefix = (int) (publicId >>> 56);
            final long suffix = publicId << 8 >>> 8;
            final Binder target = (Binder) ArgPacker.resolveField(8015470363585111170L, pub).get(this);
            final Object[] args = ArgPacker.packArgs(ArgPacker.resolveField(8011441384640162462L, pub).get(null), (Consumer<Runnable>) left -> {
                try {
                    final long key = 40157013020353L;
                    final long textKey = key ^ 0x4a60a81a54adL;
                    final int textPrefix = (int) (textKey >>> 56);
                    final long textSuffix = textKey << 8 >>> 8;
                    final long buttonKey = key ^ 0x2e609162b021L;
                    ((JComponent) ArgPacker.resolveField(950718920799415570L, key).get(this)).removeAll();
                    final String marker = BasePanel.marker();
                    final GroupLayout layout = new GroupLayout((JComponent) ArgPacker.resolveField(950718920799415570L, key).get(this));
                    ((JComponent) ArgPacker.resolveField(950718920799415570L, key).get(this)).setLayout(layout);
                    final var h = layout.createSequentialGroup();
                    final var v = layout.createSequentialGroup();
                    layout.setHorizontalGroup(h);
                    layout.setVerticalGroup(v);
                    if (marker != null && left == null) {
                        ((JComponent) ArgPacker.resolveField(950718920799415570L, key).get(this)).setVisible(false);
                    } else {
                        if (marker != null) {
                            ((JComponent) ArgPacker.resolveField(950718920799415570L, key).get(this)).setVisible(true);
                        }
                        final Object[] textArgs = ArgPacker.packArgs((byte) textPrefix,
                                decode(931121280 + (char) -4459, 931121280 + (char) -3160, (int) key), textSuffix, new Object[0]);
                        final Method textLookup = ArgPacker.resolveMethod(1127371653392519597L, key);
                        final Object text;
                        try {
                            text = textLookup.invoke(null, textArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        final Object[] buttonArgs = ArgPacker.packArgs(buttonKey, text);
                        final Method buttonFactory = ArgPacker.resolveMethod(1007696334533419657L, key);
                        final JButton button;
                        try {
                            button = (JButton) buttonFactory.invoke(this, buttonArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        button.putClientProperty(decode(931121280 + (char) -4460, -931121280 + -(char) -9802, (int) key), new JBColor(0x28000000,
                                0x33ffffff));
                        button.setIcon(AllIcons.Actions.Back);
                        button.addActionListener(e -> left.run());
                        h.addComponent(button);
                        v.addComponent(button);
                        if (marker == null) {
                            ((JComponent) ArgPacker.resolveField(950718920799415570L, key).get(this)).setVisible(false);
                        }
                    }
                    ((JComponent) ArgPacker.resolveField(950718920799415570L, key).get(this)).revalidate();
                    ((JComponent) ArgPacker.resolveField(950718920799415570L, key).get(this)).repaint();
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }, (byte) prefix, suffix);
            final Method step = ArgPacker.resolveMethod(8056330349330040731L, pub);
            try {
                step.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static @NotNull JComponent createFooterPanel(final long pub) {
        try {
            final long id = pub ^ 0x7366cbbee46cL;
            final Object[] args = ArgPacker.packArgs(id);
            final Method factory = ArgPacker.resolveMethod(-8804068290675692953L, pub);
            final JBPanel panel;
            try {
                panel = (JBPanel) factory.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            if (pub > 0L && panel == null) {
                final Object[] reportArgs = ArgPacker.packArgs(3);
                final Method report = ArgPacker.resolveMethod(-8882506687423857019L, pub);
                try {
                    report.invoke(null, reportArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            return panel;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private void rebuildItems(final long pub) {
        try {
            final long publicId2 = pub ^ 0x5c788e7c6338L;
            final int prefix = (int) (publicId2 >>> 56);
            final long public2$$n1 = publicId2 << 8 >>> 8;
            final Binder target = (Binder) ArgPacker.resolveField(864274286901395520L, pub).get(this);
            final Object[] args = ArgPacker.packArgs(ArgPacker.resolveField(858158852197507920L, pub).get(null), (Consumer<StepDescriptor>) newBinder -> {
                try {
                    final long key = 54780417756626L;
                    final long viewKey = key ^ 0x1dd289889b53L;
                    final long bannerKey = key ^ 0x610988f7a93aL;
                    final String marker = BasePanel.marker();
                    ((JComponent) ArgPacker.resolveField(5630419393485643124L, key).get(this)).removeAll();

                    final GroupLayout layout = new GroupLayout((JComponent) ArgPacker.resolveField(5630419393485643124L, key).get(this));
                    ((JComponent) ArgPacker.resolveField(5630419393485643124L, key).get(this)).setLayout(layout);
                    final var h = layout.createSequentialGroup();
                    final var v = layout.createSequentialGroup();
                    layout.setHorizontalGroup(h);
                    layout.setVerticalGroup(v);
                    if (marker == null) {
                        return;
                    }
                    if (newBinder != null) {
                        final Object[] viewArgs = ArgPacker.packArgs(newBinder, viewKey,
                                ArgPacker.resolveField(5629624152353688202L, key).get(this),
                                ArgPacker.resolveField(5629505606241678540L, key).get(this));
                        final Method viewFactory = ArgPacker.resolveMethod(5657618496948814205L, key);
                        final BasePanel view;
                        try {
                            view = (BasePanel) viewFactory.invoke(null, viewArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        if (marker != null) {
                            if (view instanceof final BannerPanel bannerPanel) {
                                final Object[] bannerArgs = ArgPacker.packArgs(true, bannerKey);
                                final Method bannerSetup = ArgPacker.resolveMethod(5629669554772289738L, key);
                                try {
                                    bannerSetup.invoke(bannerPanel, bannerArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                }
                            }
                            h.addComponent(view, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE);
                        }
                        v.addComponent(view, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE);
                    }
                    ((JComponent) ArgPacker.resolveField(5630419393485643124L, key).get(this)).revalidate();
                    ((JComponent) ArgPacker.resolveField(5630419393485643124L, key).get(this)).repaint();
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }, (byte) prefix, public2$$n1);
            final Method step = ArgPacker.resolveMethod(797131592654807897L, pub);
            try {
                step.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static void error(final int fmtId) {
        final long key = 115180115474765L;
        final String marker = BasePanel.marker();
        final String format = switch (fmtId) {
            case 2, 3 -> decode(-1977453090 + -(char) -2748, 1977453090 + (char) -8163, (int) key);
            default -> decode(-1977453090 + -(char) -2749, -1977453090 + -(char) -12579, (int) key);
        };
        int n = fmtId;
        if (marker != null) {
            n = switch (fmtId) {
                case 2, 3 -> 2;
                default -> 3;
            };
        }
        final var args = new Object[n];
        if (marker != null) {
            args[0] = switch (fmtId) {
                case 1 -> decode(-1977453090 + -(char) -2750, -1977453090 + -(char) -4883, (int) key);
                case 2, 3 -> decode(-1977453090 + -(char) -2753, 1977453090 + (char) -26858, (int) key);
                default -> decode(-1977453090 + -(char) -2751, 1977453090 + (char) -18618, (int) key);
            };
        }
        switch (fmtId) {
            case 2 -> {
                args[1] = decode(-1977453090 + -(char) -2739, 1977453090 + (char) -24318, (int) key);
                if (marker == null) {
                    args[1] = decode(-1977453090 + -(char) -2738, -1977453090 + -(char) -14406, (int) key);
                }
            }
            case 3 -> args[1] = decode(-1977453090 + -(char) -2738, -1977453090 + -(char) -14406, (int) key);
            default -> {
                args[1] = decode(-1977453090 + -(char) -2752, -1977453090 + -(char) -4064, (int) key);
                if (marker == null) {
                    args[1] = decode(-1977453090 + -(char) -2739, 1977453090 + (char) -24318, (int) key);
                    args[1] = decode(-1977453090 + -(char) -2738, -1977453090 + -(char) -14406, (int) key);
                }
            }
        }
        switch (fmtId) {
            case 2, 3 -> {
            }
            default -> args[2] = decode(-1977453090 + -(char) -2741, 1977453090 + (char) -22972, (int) key);
        }

        final var finalMsg = String.format(format, args);
        switch (fmtId) {
            case 2, 3 -> throw new IllegalStateException(finalMsg);
            default -> throw new IllegalArgumentException(finalMsg);
        }
    }

    // Decodes one entry of the string table and caches it.
    private static String decode(int p1, int p2, int p3) {
        final int slot = (p1 ^ p3 ^ 0xffffb9d4) & 0xffff;
        if (stringCache[slot] == null) {
            final char[] buffer = strings[slot].toCharArray();
            final int i1 = switch (buffer[0] & 0xFF) {
                case 0 -> 55;
                case 1 -> 90;
                case 2 -> 114;
                case 3 -> 225;
                case 4 -> 42;
                case 5 -> 71;
                case 6 -> 241;
                case 7 -> 36;
                case 8 -> 119;
                case 9 -> 57;
                case 10 -> 66;
                case 11 -> 138;
                case 12 -> 252;
                case 13 -> 197;
                case 14 -> 135;
                case 15 -> 85;
                case 16 -> 125;
                case 17 -> 231;
                case 18 -> 226;
                case 19 -> 26;
                case 20 -> 101;
                case 21 -> 169;
                case 22 -> 251;
                case 23 -> 100;
                case 24 -> 254;
                case 25 -> 137;
                case 26 -> 146;
                case 27 -> 151;
                case 28 -> 115;
                case 29 -> 185;
                case 30 -> 163;
                case 31 -> 52;
                case 32 -> 248;
                case 33 -> 56;
                case 34 -> 253;
                case 35 -> 160;
                case 36 -> 187;
                case 37 -> 238;
                case 38 -> 249;
                case 39 -> 73;
                case 40 -> 190;
                case 41 -> 130;
                case 42 -> 191;
                case 43 -> 103;
                case 44 -> 68;
                case 45 -> 7;
                case 46 -> 234;
                case 47 -> 58;
                case 48 -> 139;
                case 49 -> 196;
                case 50 -> 181;
                case 51 -> 166;
                case 52 -> 161;
                case 53 -> 79;
                case 54 -> 211;
                case 55 -> 124;
                case 56 -> 178;
                case 57 -> 229;
                case 58 -> 218;
                case 59 -> 5;
                case 60 -> 205;
                case 61 -> 72;
                case 62 -> 204;
                case 63 -> 158;
                case 64 -> 224;
                case 65 -> 0;
                case 66 -> 173;
                case 67 -> 30;
                case 68 -> 171;
                case 69 -> 107;
                case 70 -> 183;
                case 71 -> 1;
                case 72 -> 167;
                case 73 -> 80;
                case 74 -> 210;
                case 75 -> 180;
                case 76 -> 245;
                case 77 -> 63;
                case 78 -> 126;
                case 79 -> 174;
                case 80 -> 208;
                case 81 -> 62;
                case 82 -> 175;
                case 83 -> 206;
                case 84 -> 27;
                case 85 -> 67;
                case 86 -> 148;
                case 87 -> 108;
                case 88 -> 154;
                case 89 -> 122;
                case 90 -> 202;
                case 91 -> 40;
                case 92 -> 156;
                case 93 -> 13;
                case 94 -> 23;
                case 95 -> 86;
                case 96 -> 75;
                case 97 -> 117;
                case 98 -> 153;
                case 99 -> 212;
                case 100 -> 81;
                case 101 -> 136;
                case 102 -> 102;
                case 103 -> 133;
                case 104 -> 152;
                case 105 -> 53;
                case 106 -> 242;
                case 107 -> 10;
                case 108 -> 147;
                case 109 -> 3;
                case 110 -> 172;
                case 111 -> 240;
                case 112 -> 230;
                case 113 -> 227;
                case 114 -> 165;
                case 115 -> 132;
                case 116 -> 112;
                case 117 -> 35;
                case 118 -> 99;
                case 119 -> 65;
                case 120 -> 118;
                case 121 -> 221;
                case 122 -> 198;
                case 123 -> 179;
                case 124 -> 12;
                case 125 -> 120;
                case 126 -> 150;
                case 127 -> 33;
                case 128 -> 96;
                case 129 -> 182;
                case 130 -> 228;
                case 131 -> 193;
                case 132 -> 20;
                case 133 -> 2;
                case 134 -> 82;
                case 135 -> 77;
                case 136 -> 123;
                case 137 -> 216;
                case 138 -> 128;
                case 139 -> 255;
                case 140 -> 69;
                case 141 -> 142;
                case 142 -> 44;
                case 143 -> 64;
                case 144 -> 219;
                case 145 -> 250;
                case 146 -> 60;
                case 147 -> 141;
                case 148 -> 162;
                case 149 -> 184;
                case 150 -> 110;
                case 151 -> 164;
                case 152 -> 214;
                case 153 -> 140;
                case 154 -> 186;
                case 155 -> 109;
                case 156 -> 176;
                case 157 -> 213;
                case 158 -> 29;
                case 159 -> 194;
                case 160 -> 21;
                case 161 -> 39;
                case 162 -> 19;
                case 163 -> 235;
                case 164 -> 78;
                case 165 -> 94;
                case 166 -> 9;
                case 167 -> 104;
                case 168 -> 203;
                case 169 -> 41;
                case 170 -> 92;
                case 171 -> 17;
                case 172 -> 192;
                case 173 -> 155;
                case 174 -> 89;
                case 175 -> 91;
                case 176 -> 47;
                case 177 -> 129;
                case 178 -> 223;
                case 179 -> 134;
                case 180 -> 246;
                case 181 -> 111;
                case 182 -> 93;
                case 183 -> 8;
                case 184 -> 116;
                case 185 -> 24;
                case 186 -> 76;
                case 187 -> 189;
                case 188 -> 49;
                case 189 -> 83;
                case 190 -> 54;
                case 191 -> 4;
                case 192 -> 51;
                case 193 -> 159;
                case 194 -> 220;
                case 195 -> 16;
                case 196 -> 236;
                case 197 -> 207;
                case 198 -> 88;
                case 199 -> 157;
                case 200 -> 244;
                case 201 -> 232;
                case 202 -> 25;
                case 203 -> 237;
                case 204 -> 243;
                case 205 -> 217;
                case 206 -> 131;
                case 207 -> 222;
                case 208 -> 188;
                case 209 -> 201;
                case 210 -> 43;
                case 211 -> 45;
                case 212 -> 170;
                case 213 -> 31;
                case 214 -> 106;
                case 215 -> 247;
                case 216 -> 61;
                case 217 -> 6;
                case 218 -> 98;
                case 219 -> 144;
                case 220 -> 215;
                case 221 -> 38;
                case 222 -> 28;
                case 223 -> 113;
                case 224 -> 18;
                case 225 -> 59;
                case 226 -> 46;
                case 227 -> 200;
                case 228 -> 48;
                case 229 -> 32;
                case 230 -> 209;
                case 231 -> 34;
                case 232 -> 37;
                case 233 -> 121;
                case 234 -> 105;
                case 235 -> 149;
                case 236 -> 15;
                case 237 -> 95;
                case 238 -> 143;
                case 239 -> 127;
                case 240 -> 199;
                case 241 -> 239;
                case 242 -> 168;
                case 243 -> 97;
                case 244 -> 195;
                case 245 -> 74;
                case 246 -> 50;
                case 247 -> 84;
                case 248 -> 177;
                case 249 -> 233;
                case 250 -> 145;
                case 251 -> 11;
                case 252 -> 70;
                case 253 -> 22;
                case 254 -> 14;
                default -> 87;
            };

            final int seed = p2 ^ p3;
            int k = (seed & 0xFF) - i1; if (k < 0) k += 256;
            int s = ((seed & 0xFFFF) >>> 8) - i1; if (s < 0) s += 256;
            for (int i = 0; i < buffer.length; i++) {
                switch (i % 2) {
                    case 0: {
                        buffer[i] ^= k;
                        k = ((k >>> 3 | k << 5) ^ buffer[i]) & 0xFF;
                        break;
                    }
                    default: {
                        buffer[i] ^= s;
                        s = ((s >>> 3 | s << 5) ^ buffer[i]) & 0xFF;
                        break;
                    }
                }
            }
            stringCache[slot] = new String(buffer).intern();
        }
        return stringCache[slot];
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {throw (T)t;}
}
