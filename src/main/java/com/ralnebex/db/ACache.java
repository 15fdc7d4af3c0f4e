/*
 * An empty class that declares no fields or methods.
 */
package com.ralnebex.db;

public class ACache {
}
