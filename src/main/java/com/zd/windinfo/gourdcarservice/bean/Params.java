/*
 * Empty Serializable class that has no fields or methods of its own.
 */
package com.zd.windinfo.gourdcarservice.bean;

import java.io.Serializable;

public class Params implements Serializable{
}
