package com.dalsaria.ralrerix.entity.settings;

/**
 * Base of the values a SettingsEvent carries.
 */
public class BaseSettingsValue {
}
