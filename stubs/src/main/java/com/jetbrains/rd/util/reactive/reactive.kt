// Stand-in for the host IDE platform.
package com.jetbrains.rd.util.reactive

import com.jetbrains.rd.util.Maybe
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition

fun ISignal<Unit>.fire() = fire(Unit)

fun <T, R> IPropertyView<T>.map(f: (T) -> R): IPropertyView<R> {
  val source = this
  return object : IPropertyView<R> {
    override val value: R
      get() = f(source.value)
    override fun advise(lifetime: Lifetime, handler: (R) -> Unit) = source.advise(lifetime) { handler(f(it)) }
  }
}

fun <T> ISource<T>.adviseWithPrev(lifetime: Lifetime, handler: (prev: Maybe<T>, cur: T) -> Unit) {
  var prev: Maybe<T> = Maybe.None
  advise(lifetime) {
    val old = prev
    prev = Maybe.Just(it)
    handler(old, it)
  }
}

fun ISource<Boolean>.whenTrue(lifetime: Lifetime, action: (Lifetime) -> Unit) = view(lifetime) { lt, v -> if (v) action(lt) }

fun ISource<Boolean>.whenFalse(lifetime: Lifetime, action: (Lifetime) -> Unit) = view(lifetime) { lt, v -> if (!v) action(lt) }

fun <T> ISource<T>.view(lifetime: Lifetime, handler: (Lifetime, T) -> Unit) {
  var current: LifetimeDefinition? = null
  advise(lifetime) {
    current?.terminate()
    val next = LifetimeDefinition(lifetime)
    current = next
    handler(next, it)
  }
}

fun <T : Any> ISource<T?>.viewNotNull(lifetime: Lifetime, handler: (Lifetime, T) -> Unit) =
  view(lifetime) { lt, v -> if (v != null) handler(lt, v) }

fun <T> ISource<T>.adviseOnce(lifetime: Lifetime, handler: (T) -> Unit) {
  val nested = LifetimeDefinition(lifetime)
  advise(nested) {
    nested.terminate()
    handler(it)
  }
}

fun <T> IProperty<T>.flowInto(lifetime: Lifetime, target: IProperty<T>) = advise(lifetime) { target.set(it) }

fun <T, R> IProperty<T>.flowInto(lifetime: Lifetime, target: IProperty<R>, converter: (T) -> R) = advise(lifetime) { target.set(converter(it)) }

fun <K : Any, V : Any, R : Any> IViewableMap<K, V>.flowInto(lifetime: Lifetime, target: ViewableMap<K, R>, converter: (V) -> R) =
  view(lifetime) { entryLifetime, entry ->
    target[entry.key] = converter(entry.value)
    entryLifetime.onTermination { target.remove(entry.key) }
  }
