/*
 * Shape of the parsed sensitive-word file: plain words and regex patterns.
 */
package com.talratec.popose.common.utils.sensitive;

import lombok.Getter;
import lombok.Setter;

/**
 * 敏感词文件：词语和正则
 */
@Getter
@Setter
public class SensitiveEntity {
    private String[] content;
    private String[] regex;
}
