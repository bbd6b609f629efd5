package com.alibaba.security.realidentity;

/**
 * Stand-in for Alibaba's identity verification SDK: the outcomes of a verification.
 */
public enum RPResult {
    AUDIT_PASS, AUDIT_FAIL, AUDIT_NOT
}
