package com.jalterel.half.core.service;

/**
 * This class used as base class for all the service objects.
 */
public class HalfBaseService {
}
