/*
 * Empty class with no fields or methods, holding no database state.
 */
package com.teldatro.hslu.calculator.db;

public class DBMgr {
}
