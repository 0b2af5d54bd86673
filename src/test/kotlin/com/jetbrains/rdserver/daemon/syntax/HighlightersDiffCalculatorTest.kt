package com.jetbrains.rdserver.daemon.syntax

import com.intellij.openapi.editor.colors.TextAttributesKey
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class HighlightersDiffCalculatorTest {
  private data class H(val start: Int, val end: Int, val key: String)

  private class ListIterator(private val items: List<H>) : THighlighterIterator<H> {
    private var index = 0
    var disposed = false

    override val start get() = items[index].start
    override val end get() = items[index].end
    override val current get() = items[index]
    override val textAttributesKeys get() = arrayOf(TextAttributesKey.createTextAttributesKey(items[index].key))
    override fun atEnd() = index >= items.size
    override fun advance() { index++ }
    override fun dispose() { disposed = true }
  }

  @Test
  fun `diff reports removed and added highlighters`() {
    val kept = H(0, 5, "KEYWORD")
    val changed = H(10, 15, "STRING")
    val changedNew = H(10, 15, "NUMBER")
    val gone = H(20, 25, "COMMENT")
    val added = H(30, 35, "IDENTIFIER")

    val (removed, addedList) = calculateDiff(ListIterator(listOf(kept, changed, gone)), ListIterator(listOf(kept, changedNew, added)))

    assertEquals(listOf(changed, gone), removed)
    assertEquals(listOf(changedNew, added), addedList)
  }

  @Test
  fun `identical sequences give no difference`() {
    val items = listOf(H(0, 1, "A"), H(1, 4, "B"))
    val (removed, added) = calculateDiff(ListIterator(items), ListIterator(items))
    assertTrue(removed.isEmpty())
    assertTrue(added.isEmpty())
  }

  @Test
  fun `an insertion before an unchanged range keeps it`() {
    val a = H(5, 10, "A")
    val inserted = H(0, 3, "B")
    val (removed, added) = calculateDiff(ListIterator(listOf(a)), ListIterator(listOf(inserted, a)))
    assertEquals(emptyList<H>(), removed)
    assertEquals(listOf(inserted), added)
  }

  @Test
  fun `toList collects all items and disposes the iterator`() {
    val items = listOf(H(0, 1, "A"), H(2, 3, "B"))
    val iterator = ListIterator(items)
    assertEquals(items, iterator.toList())
    assertTrue(iterator.disposed)
  }
}
