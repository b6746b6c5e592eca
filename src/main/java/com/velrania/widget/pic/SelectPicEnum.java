package com.velrania.widget.pic;

/**
 * 选图列表的模式：select 可添加、可删除
 */
public enum SelectPicEnum {
    select
}
