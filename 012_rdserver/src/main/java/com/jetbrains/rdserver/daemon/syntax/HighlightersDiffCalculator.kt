/*
 * Diffs two ordered highlighter sequences into removals and additions, and drains an iterator into
 * a list. calculateDiff steps both iterators in turn, like a merge, so each must yield
 * highlighters in offset order.
 */
package com.jetbrains.rdserver.daemon.syntax

import com.intellij.openapi.editor.colors.TextAttributesKey
import com.intellij.openapi.editor.markup.RangeHighlighter
import com.jetbrains.rd.platform.util.userData

/**
 * Walks both highlighter sequences in order and returns the highlighters of [old] that are gone or changed
 * and the highlighters of [iterator] that are new or changed.
 */
fun <TOld, TNew> calculateDiff(old: THighlighterIterator<TOld>, iterator: THighlighterIterator<TNew>): Pair<List<TOld>, List<TNew>> {
    val removed = ArrayList<TOld>()
    val added = ArrayList<TNew>()
    while (!old.atEnd() || !iterator.atEnd()) {
        // An old highlighter that starts before the current new one has no match at this position,
        // so it counts as removed.
        while (!old.atEnd() && (iterator.atEnd() || old.start < iterator.start)) {
            removed.add(old.current)
            old.advance()
        }
        // A new highlighter that ends before the current old one counts as added.
        while (!iterator.atEnd() && (old.atEnd() || old.end > iterator.end)) {
            added.add(iterator.current)
            iterator.advance()
        }
        if (!old.atEnd() && !iterator.atEnd()) {
            // Old [0,5) and new [0,5) with different keys fall here and are listed as one removal
            // plus one addition.
            if (old.start != iterator.start ||
                    old.end != iterator.end ||
                    !old.textAttributesKeys.contentEquals(iterator.textAttributesKeys)) {

                removed.add(old.current)
                added.add(iterator.current)
            }
            iterator.advance()
            old.advance()
        }
    }
    assert(old.atEnd() && iterator.atEnd())
    return removed to added
}

fun <T> THighlighterIterator<T>.toList(): List<T> {
    val result = ArrayList<T>()
    // The finally block disposes the iterator even if advance throws.
    try {
        while (!atEnd()) {
            result.add(current)
            advance()
        }
    } finally {
        dispose()
    }
    return result
}

var RangeHighlighter.textAttributesKeys: Array<TextAttributesKey>? by userData()
