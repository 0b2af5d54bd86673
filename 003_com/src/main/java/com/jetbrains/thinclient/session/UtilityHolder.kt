/*
 * Declares a memberless class whose private constructor blocks outside instantiation.
 */
package com.jetbrains.thinclient.session

public class UtilityHolder private constructor()
