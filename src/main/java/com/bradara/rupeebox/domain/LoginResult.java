/*
 * Empty serializable type with no fields; it carries no data itself.
 */
package com.bradara.rupeebox.domain;

import java.io.Serializable;

public class LoginResult implements Serializable {

}
