package com.dalsaria.carpo.paulwalker.bean;

/**
 * An uninstall task: the package name is all it needs.
 */
public class PlainTaskBean extends BaseTaskBean {
}
