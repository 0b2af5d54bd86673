/*
 * Converts a Swing JComboBox into a remote UI model control and keeps the two in step. The
 * converter picks an editable or non-editable model by the combo's editable flag, renders every
 * list item through the combo's own cell renderer, and sends selection changes made on the model
 * back to the Swing component between the optional before and after hooks. A named client property
 * is mapped to a validation state, and another client property decides whether the result is
 * wrapped in an empty border. Client property keys and values come from decryptString, which
 * decodes table entries once and caches them by slot.
 */
package com.jetbrains.rdserver.ui.converters

import com.jetbrains.ide.model.uiautomation.BeComboBox
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.BeEditorComboBox
import com.jetbrains.ide.model.uiautomation.BeEmptyBorder
import com.jetbrains.ide.model.uiautomation.ValidationResult
import com.jetbrains.ide.model.uiautomation.ValidationStates
import com.jetbrains.ide.model.uiautomation.ValidationStyle
import com.jetbrains.rd.ui.bedsl.dsl.combobox
import com.jetbrains.rd.ui.bedsl.dsl.withBorder
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.ui.converters.utils.ComponentPropertiesTrackerUtil

import javax.swing.JComboBox
import javax.swing.JList
import javax.swing.event.ListDataEvent
import javax.swing.event.ListDataListener

/**
 * Stateless apart from what each convert call captures in its lambdas and listeners, so one
 * instance can convert many combos; every subscription is bound to the lifetime passed in.
 */
class JComboBoxConverter<T> : RdConverter<JComboBox<T>> {
    override fun convert(
        component: JComboBox<T>,
        trackOptions: TrackOptions,
        lifetime: Lifetime,
    ): BeControl {
        // The editable branch also converts the Swing editor component, while the non-editable
        // branch converts only the rendered items.
        val property = if (!component.isEditable) getNonEditable(component, lifetime, trackOptions)
        else getEditable(component, lifetime, trackOptions)

        // Copied once here; any later tracking of the enabled state is left to the default
        // property tracking below.
        property.enabled.value = component.isEnabled

        ComponentPropertiesTrackerUtil.trackComponentDefaultProperties(component, trackOptions, property, lifetime)

        // The when has no else branch, so a property value that matches neither key and is not
        // null leaves the previous validation result in place.
        ComponentPropertiesTrackerUtil.trackComponentNamedProperty(
            component,
            decryptString(-804507660 - 815, -804507660 - -7049, 95948764875906L.toInt()),
            trackOptions,
            lifetime
        ) {
            when (it) {
                decryptString(1670618220 + (-23916).toChar().code, -1670618220 + -(-11292).toChar().code, 84672655925059L.toInt()) -> {
                    property.validationResult.value = ValidationResult(ValidationStates.validationError)
                }

                decryptString(1670618220 + (-23901).toChar().code, 1670618220 + (-15548).toChar().code, 84672655925059L.toInt()) -> {
                    property.validationResult.value = ValidationResult(ValidationStates.validationWarning)
                }

                // Clearing the property (null) resets the state to passed rather than leaving the
                // old error or warning.
                null                  -> {
                    property.validationResult.value = ValidationResult(ValidationStates.validationPassed)
                }
            }
        }

        // The border wrap happens only when the property is exactly Boolean true; null or any
        // other value returns the bare control.
        return if (component.getClientProperty(decryptString(-804507660 - 818, -804507660 - 840, 95948764875906L.toInt())) == true) withBorder(property, BeEmptyBorder())
        else property
    }

    /**
     * Builds the editable model from the items as they are now; no list data listener is added
     * here, so items added to the Swing model later are not pushed to this model.
     */
    private fun getEditable(component: JComboBox<T>, lifetime: Lifetime, trackOptions: TrackOptions): BeEditorComboBox {
        // Each item is rendered into a fresh throwaway JList as unselected and unfocused, and the
        // result is converted with a TrackOptions copy that keeps the session but passes false as
        // its second argument.
        val itemConverter = { item: T, index: Int ->
            component.renderer.getListCellRendererComponent(JList<T>(), item, index, false, false).toBeModel(
                TrackOptions(trackOptions.session, false),
                lifetime
            )
        }

        val items = convertItems(component, itemConverter)
        val editor = component.editor.editorComponent.toBeModel(trackOptions, lifetime)
        val result = BeEditorComboBox(editor)
        result.values.addAll(items)
        result.validationStyle.value = ValidationStyle.Border
        // Unlike the non-editable path, this write-back does not check modelChangeTrack; every
        // index change from the model is applied to the Swing combo between the hooks.
        result.selectedIndex.change.advise(lifetime) {
            trackOptions.beforeModelChange?.invoke()
            component.selectedIndex = it
            trackOptions.afterModelChange?.invoke()
        }
        return result
    }

    /**
     * Builds a read-only combo model whose item list can be rebuilt in place when
     * componentChangeTrack is set.
     */
    private fun getNonEditable(
        component: JComboBox<T>,
        lifetime: Lifetime,
        trackOptions: TrackOptions
    ): BeComboBox {
        val converter = { item: T, index: Int ->
            component.renderer.getListCellRendererComponent(JList<T>(), item, index, false, false).toBeModel(
                TrackOptions(trackOptions.session, false),
                lifetime
            )
        }

        // Kept mutable because the selection lambda and the listener both capture this same list,
        // so indexOf always searches the current items.
        val items = convertItems(component, converter).toMutableList()
        // selectedIndex is -1 when nothing is selected, so getOrNull falls back to the first item;
        // with an empty model the renderer is asked to draw a null item at index 0, converted with
        // the full trackOptions.
        val currentItem =
            items.getOrNull(component.selectedIndex) ?: items.firstOrNull()
            ?: run {
                val component = (component.renderer.getListCellRendererComponent(JList<T>(), null, 0, false, false))
                component.toBeModel(trackOptions, lifetime)
            }

        val result = lifetime.combobox(items, currentItem, "", {
            if (trackOptions.modelChangeTrack) {
                trackOptions.beforeModelChange?.invoke()
                (trackOptions.modelChangeComponentProvider?.invoke() as? JComboBox<*> ?: component)
                    .selectedIndex = items.indexOf(it)

                trackOptions.afterModelChange?.invoke()
            }
        }, { it })

        // Only when componentChangeTrack is set do Swing model edits flow back into the model's
        // values.
        if (trackOptions.componentChangeTrack) {
            // Rebuilds the combobox items whenever the Swing model changes
            val listener = object : ListDataListener {
                override fun intervalAdded(e: ListDataEvent) = update()

                override fun intervalRemoved(e: ListDataEvent) = update()

                override fun contentsChanged(e: ListDataEvent) = update()

                // Every event rebuilds the whole list whatever range it reports, converting all
                // items again, so a model of 500 entries re-renders 500 cells for a single change.
                private fun update() {
                    items.clear()
                    items.addAll(convertItems(component, converter))
                    result.values.clear()
                    result.values.addAll(items)
                }
            }
            // The listener is added only if the lifetime is still alive and removed when it ends,
            // so the Swing model does not keep the listener after the conversion's lifetime.
            lifetime.bracketIfAlive({
                component.model.addListDataListener(listener)
            }, {
                component.model.removeListDataListener(listener)
            })
        }

        return result
    }

    /**
     * Walks the model in index order from 0 to size minus 1, handing each item and its index to
     * the converter; an empty model yields an empty list.
     */
    private fun <R> convertItems(component: JComboBox<T>, itemConverter: (T, Int) -> R): List<R> {
        val size = component.model.size
        val result = mutableListOf<R>()

        for (i in 0 until size) {
            val item = component.model.getElementAt(i)
            result.add(itemConverter(item, i))
        }
        return result
    }

    companion object {
        /**
         * Filled once by the init block and read by decryptString by slot.
         */
        private val encodedStrings: Array<String?>
        /**
         * Lazy cache parallel to encodedStrings; a slot stays null until decryptString first
         * decodes it.
         */
        private val decodedStrings: Array<String?>

        init {
            val strings = arrayOfNulls<String>(11)
            var count = 0
            var data = ""
            var dataLength = "".length
            var chunkLength = '\t'.code
            var offset = -1
            var key = 5
            var secondPart = false
            while (true) {
                offset++
                val chars = data.substring(offset, offset + chunkLength).toCharArray()
                var index = 0
                do {
                    val mask = when (index % 7) {
                        0 -> 78
                        1 -> 8
                        2 -> 16
                        3 -> 72
                        4 -> 98
                        5 -> 106
                        else -> 34
                    }
                    chars[index] = (chars[index].code xor (key xor mask)).toChar()
                    index++
                } while (index < chars.size)
                strings[count++] = String(chars).intern()
                offset += chunkLength
                if (offset < dataLength) {
                    chunkLength = data[offset].code
                    continue
                }
                if (secondPart) {
                    break
                }
                data = ""
                dataLength = "".length
                chunkLength = 2
                offset = -1
                key = 57
                secondPart = true
            }
            encodedStrings = strings
            decodedStrings = arrayOfNulls(11)
        }

        /**
         * Returns the cached string for the slot computed from id and mix, decoding and interning
         * it on first use; later calls with the same slot skip the decoding entirely.
         */
        private fun decryptString(id: Int, seed: Int, mix: Int): String {
            // Only the low 16 bits of the XOR are kept, and the result must be a valid index into
            // the 11-entry arrays or the lookup throws.
            val slot = (id xor mix xor 0x2044) and 0xffff
            if (decodedStrings[slot] == null) {
                val chars = encodedStrings[slot]!!.toCharArray()
                // The low byte of the first encoded character selects a shift from this table;
                // values outside it map to 0.
                val shift = when (chars[0].code and 0xff) {
                    0 -> 176; 1 -> 56; 2 -> 40; 3 -> 203; 4 -> 184; 5 -> 73; 6 -> 32; 7 -> 119
                    8 -> 228; 9 -> 186; 10 -> 135; 11 -> 30; 12 -> 243; 13 -> 31; 14 -> 136; 15 -> 51
                    16 -> 229; 17 -> 57; 18 -> 53; 19 -> 18; 20 -> 159; 21 -> 139; 22 -> 200; 23 -> 123
                    24 -> 138; 25 -> 131; 26 -> 144; 27 -> 165; 28 -> 49; 29 -> 185; 30 -> 34; 31 -> 208
                    32 -> 84; 33 -> 13; 34 -> 15; 35 -> 133; 36 -> 126; 37 -> 41; 38 -> 102; 39 -> 48
                    40 -> 24; 41 -> 152; 42 -> 27; 43 -> 167; 44 -> 130; 45 -> 237; 46 -> 187; 47 -> 227
                    48 -> 90; 49 -> 88; 50 -> 232; 51 -> 210; 52 -> 180; 53 -> 140; 54 -> 28; 55 -> 189
                    56 -> 113; 57 -> 38; 58 -> 171; 59 -> 149; 60 -> 212; 61 -> 42; 62 -> 58; 63 -> 98
                    64 -> 161; 65 -> 128; 66 -> 70; 67 -> 101; 68 -> 122; 69 -> 154; 70 -> 241; 71 -> 108
                    72 -> 54; 73 -> 151; 74 -> 106; 75 -> 231; 76 -> 157; 77 -> 25; 78 -> 29; 79 -> 50
                    80 -> 68; 81 -> 168; 82 -> 118; 83 -> 251; 84 -> 44; 85 -> 240; 86 -> 82; 87 -> 100
                    88 -> 141; 89 -> 143; 90 -> 226; 91 -> 216; 92 -> 250; 93 -> 104; 94 -> 64; 95 -> 160
                    96 -> 248; 97 -> 196; 98 -> 239; 99 -> 77; 100 -> 175; 101 -> 86; 102 -> 148; 103 -> 194
                    104 -> 213; 105 -> 76; 106 -> 125; 107 -> 23; 108 -> 78; 109 -> 105; 110 -> 55; 111 -> 195
                    112 -> 61; 113 -> 89; 114 -> 166; 115 -> 162; 116 -> 114; 117 -> 52; 118 -> 112; 119 -> 155
                    120 -> 172; 121 -> 182; 122 -> 252; 123 -> 63; 124 -> 62; 125 -> 96; 126 -> 72; 127 -> 87
                    128 -> 147; 129 -> 142; 130 -> 220; 131 -> 192; 132 -> 146; 133 -> 26; 134 -> 217; 135 -> 91
                    136 -> 253; 137 -> 224; 138 -> 95; 139 -> 75; 140 -> 245; 141 -> 3; 142 -> 17; 143 -> 197
                    144 -> 94; 145 -> 215; 146 -> 10; 147 -> 121; 148 -> 79; 149 -> 173; 150 -> 249; 151 -> 129
                    152 -> 255; 153 -> 205; 154 -> 204; 155 -> 193; 156 -> 153; 157 -> 33; 158 -> 124; 159 -> 178
                    160 -> 206; 161 -> 191; 162 -> 115; 163 -> 7; 164 -> 219; 165 -> 150; 166 -> 158; 167 -> 201
                    168 -> 111; 169 -> 246; 170 -> 190; 171 -> 209; 172 -> 5; 173 -> 236; 174 -> 127; 175 -> 116
                    176 -> 43; 177 -> 221; 178 -> 132; 179 -> 81; 180 -> 163; 181 -> 183; 182 -> 242; 183 -> 177
                    184 -> 120; 185 -> 35; 186 -> 218; 187 -> 1; 188 -> 170; 189 -> 137; 190 -> 117; 191 -> 214
                    192 -> 20; 193 -> 222; 194 -> 247; 195 -> 233; 196 -> 169; 197 -> 65; 198 -> 207; 199 -> 211
                    200 -> 9; 201 -> 225; 202 -> 59; 203 -> 21; 204 -> 46; 205 -> 92; 206 -> 93; 207 -> 67
                    208 -> 60; 209 -> 6; 210 -> 103; 211 -> 234; 212 -> 188; 213 -> 16; 214 -> 19; 215 -> 74
                    216 -> 12; 217 -> 80; 218 -> 97; 219 -> 164; 220 -> 238; 221 -> 8; 222 -> 36; 223 -> 69
                    224 -> 45; 225 -> 181; 226 -> 134; 227 -> 199; 228 -> 37; 229 -> 99; 230 -> 4; 231 -> 156
                    232 -> 85; 233 -> 254; 234 -> 71; 235 -> 244; 236 -> 2; 237 -> 107; 238 -> 22; 239 -> 235
                    240 -> 202; 241 -> 223; 242 -> 14; 243 -> 83; 244 -> 11; 245 -> 145; 246 -> 110; 247 -> 198
                    248 -> 109; 249 -> 66; 250 -> 174; 251 -> 39; 252 -> 179; 253 -> 230; 254 -> 47
                    else -> 0
                }
                // The low and high bytes of seed xor mix become two running keys, each reduced by
                // the shift and wrapped into 0..255; for example a low byte of 10 with shift 40
                // gives -30, then 226.
                val combined = seed xor mix
                var low = (combined and 0xff) - shift
                if (low < 0) {
                    low += 256
                }
                var high = ((combined and 0xffff) ushr 8) - shift
                if (high < 0) {
                    high += 256
                }
                // Even positions use the low key and odd positions the high key; after each
                // character its key is rotated right by 3 within 8 bits and XORed with the decoded
                // character, so each output depends on the characters before it.
                for (i in chars.indices) {
                    if (i % 2 == 0) {
                        chars[i] = (chars[i].code xor low).toChar()
                        low = (((low ushr 3) or (low shl 5)) xor chars[i].code) and 0xff
                    } else {
                        chars[i] = (chars[i].code xor high).toChar()
                        high = (((high ushr 3) or (high shl 5)) xor chars[i].code) and 0xff
                    }
                }
                // Interning means repeated calls with the same slot return the identical String
                // instance.
                decodedStrings[slot] = String(chars).intern()
            }
            return decodedStrings[slot]!!
        }
    }
}
