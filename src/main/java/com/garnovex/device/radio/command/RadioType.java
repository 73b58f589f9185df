/*
 * Radio module models; NONE comes first and HXDU2029DNB400 second.
 */
package com.garnovex.device.radio.command;

/**
 * Radio module models that RadioCommandCreator and RadioParserCreator know.
 */
public enum RadioType {
    NONE, HXDU2029DNB400
}
