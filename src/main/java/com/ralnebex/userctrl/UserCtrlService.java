/*
 * An empty class that declares no fields or methods.
 */
package com.ralnebex.userctrl;

public class UserCtrlService {
}
