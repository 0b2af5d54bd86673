// Stand-in for the host IDE platform.
package com.jetbrains.rd.util.reactive

interface IViewableList<T> : List<T>
