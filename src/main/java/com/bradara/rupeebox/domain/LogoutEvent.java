/*
 * Field-less marker class, so only its type sets it apart.
 */
package com.bradara.rupeebox.domain;

public class LogoutEvent {

}
