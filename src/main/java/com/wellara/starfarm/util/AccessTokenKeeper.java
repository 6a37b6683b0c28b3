/*
 * Declares an empty class with no fields or methods.
 */
package com.wellara.starfarm.util;

public class AccessTokenKeeper
{
}
