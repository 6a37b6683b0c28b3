/*
 * Holds the numeric and string codes that the game's classes exchange: troop, building, upgrade,
 * timer, mail, chat, login and payment kinds, plus several families of status and error codes. The
 * primitive and String fields are compile-time constants, so the compiler copies their values into
 * each class that uses them, and changing a value means recompiling those classes too. Several
 * families reuse the same numbers, so a code only has meaning together with the family it was read
 * from. A nested class holds A/B test switch keys, and each one is tagged with a runtime-retained
 * annotation that carries its description.
 */
package com.wellara.starfarm;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Declares only static members, so callers read every value as TypeConst.NAME or ABEntries.NAME
 * and never need an instance.
 */
public class TypeConst {
	/**
	 * Troop types run 0 to 3 in the order infantry, cavalry, archer, catapult. The training codes
	 * keep the same order at 100 plus the type, so cavalry 1 gives TRAINING_CAVALRY 101.
	 * TROOPTYPE_NONE uses -1, so it cannot collide with any real type.
	 */
	public static final int TROOPTYPE_INFANTRY = 0; // 步兵
	public static final int TROOPTYPE_CAVALRY = 1; // 骑兵
	public static final int TROOPTYPE_ARCHER = 2; // 弓箭
	public static final int TROOPTYPE_CATAPULT = 3; // 投石车
	/**
	 * Box grades start at 1, not 0, and rise from wood 1 through silver 2 to gold 3, so 0 is not a
	 * box value in this set.
	 */
	public static final int TREASURE_BOX_WOOD = 1; // 木质宝箱(包含银币，金币等资源）
	public static final int TREASURE_BOX_SILVER = 2; // 银宝箱（包含金币等资源）
	public static final int TREASURE_BOX_GOLD = 3; // 金宝箱
	public static final int TROOPTYPE_NONE = -1; // 无兵种
	
	/**
	 * Language codes are bytes from 0 to 13 with no gaps. A value outside that range matches none
	 * of these constants.
	 */
	public static final byte LANGUAGE_ChineseS = 0; // 简体中文
	public static final byte LANGUAGE_English = 1; // 英语
	public static final byte LANGUAGE_German = 2; // 德语
	public static final byte LANGUAGE_French = 3; // 法语
	public static final byte LANGUAGE_Japanese= 4; // 日语
	public static final byte LANGUAGE_Italian  = 5; // 意大利
	public static final byte LANGUAGE_Russian = 6; // 俄语
	public static final byte LANGUAGE_Spanish = 7; // 西班牙
	public static final byte LANGUAGE_Dutch  = 8; // 荷兰
	public static final byte LANGUAGE_Portuguese =9; // 葡萄牙
	public static final byte LANGUAGE_Korean = 10; // 韩语
	public static final byte LANGUAGE_ChineseT = 11; // 繁体中文
	public static final byte LANGUAGE_Polish = 12; // 波兰
	public static final byte LANGUAGE_Thailand = 13; // 泰文
	
	/**
	 * Adaptation grades are bytes 0 to 5. The number grows as the letter moves from S to E,
	 * following the existing descriptions from highest to none.
	 */
	public static final byte HERO_ADAPT_S = 0; // 最高适性
	public static final byte HERO_ADAPT_A = 1; // 较高适性
	public static final byte HERO_ADAPT_B = 2; // 一般适性
	public static final byte HERO_ADAPT_C = 3; // 较低适性
	public static final byte HERO_ADAPT_D = 4; // 最低适性
	public static final byte HERO_ADAPT_E = 5; // 不能适性
		
	public static final int HS_IDLE = 0;		//将领空闲
	public static final int HS_CITYWALL = 1;	//将领在城墙
	public static final int HS_MOVEMENT = 2;	//将领在部队移动中
	public static final int HS_HUNT = 3;		//将领在狩猎中
	public static final int HS_OCCUPY = 4;		//将领在占领中
	
	/**
	 * Upgrade codes 0 to 35 all fall inside the upgrade timer range TYPE_TICK_UPFRADE_MIN..MAX (0
	 * to 99). Codes 20 to 23 form the science sub-range TYPE_TICK_UPFRADE_SCIENCE_MIN..MAX.
	 */
	public static final int UPGRADE_MAIN_BUILDING =  0 ;   //主城升级
	/**
	 * Each resource field kind takes four consecutive codes: 1-4 crop, 5-8 lumber, 9-12 iron and
	 * 13-16 stone. These equal the plain field ids CROPLAND_1 to STONE_MINE_4 further down, so
	 * UPGRADE_IRON_MINE_2 and IRON_MINE_2 are both 10.
	 */
	public static final int UPGRADE_CROPLAND_1 =  1 ;   //农场 1 级升级
	public static final int UPGRADE_CROPLAND_2 =  2 ;   //农场 2 级升级
	public static final int UPGRADE_CROPLAND_3 =  3 ;   //农场 3 级升级
	public static final int UPGRADE_CROPLAND_4 =  4 ;   //农场 4 级升级
	public static final int UPGRADE_LUMBER_MILL_1 =  5 ;   //木材厂 1 级升级
	public static final int UPGRADE_LUMBER_MILL_2 =  6 ;   //木材厂 2 级升级
	public static final int UPGRADE_LUMBER_MILL_3 =  7 ;   //木材厂 3 级升级
	public static final int UPGRADE_LUMBER_MILL_4 =  8 ;   //木材厂 4 级升级
	public static final int UPGRADE_IRON_MINE_1 =  9 ;   //铁矿 1 级升级
	public static final int UPGRADE_IRON_MINE_2 =  10 ;   //铁矿 2 级升级
	public static final int UPGRADE_IRON_MINE_3 =  11 ;   //铁矿 3 级升级
	public static final int UPGRADE_IRON_MINE_4 =  12 ;   //铁矿 4 级升级
	public static final int UPGRADE_STONE_MINE_1 =  13 ;   //石矿 1 级升级
	public static final int UPGRADE_STONE_MINE_2 =  14 ;   //石矿 2 级升级
	public static final int UPGRADE_STONE_MINE_3 =  15 ;   //石矿 3 级升级
	public static final int UPGRADE_STONE_MINE_4 =  16 ;   //石矿 4 级升级
	/**
	 * Barracks, warehouse and cranny share their numbers with the building ids BARRACKS 17,
	 * WAREHOUSE 18 and CRANNY 19, as the main building does with 0.
	 */
	public static final int UPGRADE_BARRACKS =  17 ;   //兵营升级
	public static final int UPGRADE_WAREHOUSE =  18 ;   //仓库升级
	public static final int UPGRADE_CRANNY =  19 ;   //隐藏所升级
	/**
	 * The four research codes 20-23 are exactly the science timer range. Their order of wood,
	 * stone, iron, crop matches the GROW_ codes 1 to 4, and their lowercase tails match the
	 * strings WOOD_TECH ("wood_cutting") through CROP_TECH ("planting").
	 */
	public static final int UPGRADE_WOOD_CUTTING =  20 ;   //研究木材厂
	public static final int UPGRADE_DIGGING =  21 ;   //研究石矿厂
	public static final int UPGRADE_SMELTING =  22 ;   //研究炼铁厂
	public static final int UPGRADE_PLANTING =  23 ;   //研究农场
	public static final int UPGRADE_SHOOTING_SKILL =  24 ;   //研究射箭术
	public static final int UPGRADE_SCOUT_SKILL =  25 ;   //研究侦查术
	public static final int UPGRADE_TURRET_RESEARCH =  26 ;   //研究箭塔
	public static final int UPGRADE_TRAP_RESEARCH =  27 ;   //研究地刺
	public static final int UPGRADE_MARCHING_SKILL =  28 ;   //研究行军术
	public static final int UPGRADE_ATTACK_SKILL =  29 ;   //步兵骑兵弓兵攻击加强
	public static final int UPGRADE_DEFENSIVE_SKILL =  30 ;   //步兵骑兵弓兵防御加强
	/**
	 * The wall's upgrade code is 31, while the building id CITYWALL is 20, the same number as
	 * UPGRADE_WOOD_CUTTING. For the wall, the building id and the upgrade code are therefore not
	 * the same value, unlike barracks, warehouse, cranny and main building.
	 */
	public static final int UPGRADE_CITYWALL =  31 ;   //城墙升级
	/**
	 * Cast iron codes equal 32 plus the troop type, so archer 2 gives 34. Subtracting
	 * UPGRADE_TROOPS_CAST_IRON_INFANTRY from one of these codes yields the matching TROOPTYPE_
	 * value.
	 */
	public static final int UPGRADE_TROOPS_CAST_IRON_INFANTRY =  32 ;   //步兵铸铁
	public static final int UPGRADE_TROOPS_CAST_IRON_CAVALRY =  33 ;   //骑兵铸铁
	public static final int UPGRADE_TROOPS_CAST_IRON_ARCHER =  34 ;   //弓兵铸铁
	public static final int UPGRADE_TROOPS_CAST_IRON_CATAPULT =  35 ;   //投石车铸铁
	
	/**
	 * Field ids start at 1, because 0 belongs to MAIN_BUILDING further down.
	 */
	public static final int CROPLAND_1 =  1 ;   //农场 1
	public static final int CROPLAND_2 =  2 ;   //农场 2
	public static final int CROPLAND_3 =  3 ;   //农场 3
	public static final int CROPLAND_4 =  4 ;   //农场 4
	public static final int LUMBER_MILL_1 =  5 ;   //木材厂 1
	public static final int LUMBER_MILL_2 =  6 ;   //木材厂 2
	public static final int LUMBER_MILL_3 =  7 ;   //木材厂 3
	public static final int LUMBER_MILL_4 =  8 ;   //木材厂 4
	public static final int IRON_MINE_1 =  9 ;   //铁矿 1
	public static final int IRON_MINE_2 =  10 ;   //铁矿 2
	public static final int IRON_MINE_3 =  11 ;   //铁矿 3
	public static final int IRON_MINE_4 =  12 ;   //铁矿 4
	public static final int STONE_MINE_1 =  13 ;   //石矿 1
	public static final int STONE_MINE_2 =  14 ;   //石矿 2
	public static final int STONE_MINE_3 =  15 ;   //石矿 3
	public static final int STONE_MINE_4 =  16 ;   //石矿 4
	/**
	 * In this generic family success is 1, not 0. STATUS_OK and PURCHASE_OK use 0 for success, so
	 * a caller must know which family a reply belongs to before testing it for success.
	 */
	public static final int ERROR_SUCCEED = 1;
	public static final int ERROR_OPERATION_FAIL = 2;
	/**
	 * The family takes the values 1 to 5 and 7. The values 3, 4 and 5 are declared further down as
	 * ERROR_INEXSIST, ERROR_DUPLICATE and ERROR_OASIS_ZERO, and 6 has no constant.
	 */
	public static final int ERROR_OUT_OF_BOUND = 7;//越界了
	
	/**
	 * The EX_STATUS codes are declared out of numeric order, and some share a value. Both
	 * reward-expiry codes are 7, and EX_STATUS_LIMIT_EXCEED and EX_STATUS_AN_AGREE_SUCCEED_A100
	 * are both 1. A receiver can only tell such codes apart from context, and one switch can hold
	 * only one label per value.
	 */
	public static final int EX_STATUS_OK_CITY_WALL_GIVE_HERO = 0;                        // ok
	public static final int EX_STATUS_LIMIT_EXCEED		 	= 1;              // limit exceed
	public static final int EX_STATUS_MULTE_ALLIANCE_CHIEf		 	= 24;
	public static final int EX_STATUS_ALLIANCE_NOT_CHIEF		= 25;    // error
	public static final int EX_STATUS_NOT_FIND_ALLIANCE			= 26;    // error
	public static final int EX_STATUS_NOT_FIND_SENDER			= 27;    // error
	public static final int EX_STATUS_EXPIRE_GOT_REWARD_A100 	= 7;              // 活动过期或者已领过奖
	public static final int EX_STATUS_EXPIRE_CAN_NOT_FOUND_ITEM  = 7;              // 活动过期或者找不到物品
	public static final int EX_STATUS_AN_AGREE_SUCCEED_A100	 = 1;              // 操作成功
	public static final int EX_STATUS_BUYER_SELLER			 = 14;             // 交易双方不允许相同
	public static final int EX_STATUS_CAPACITY_EXCEED 		 = 15;             // 仓库容量不足
	public static final int EX_STATUS_LACK_COIN_BUY_HERO_POS 	= 16;  //金币不足，系统开启下一个将领座位需要XX点金币，确定开启吗？
	public static final int EX_STATUS_LEADERSHIP_LIMIT 	= 18;  //统御力不足
public static final int EX_STATUS_HERO_IS_BUSY 	= 30;  //对不起，这位将领正忙
	
	public static final int EX_STATUS_SOLDIER_TYPE_ERROR = 32;
	
	public static final int EX_STATUS_ALLIANCE_IS_FULL		 	= 28;    // 联盟成员已满
	public static final int EX_STATUS_SENDER_HAS_ALLIANCE = 29;
	
	public static final int EX_STATUS_NOT_FIND_STATION_INFO = 31;
	
	//修官错误码
	public static final int EX_STATUS_NOT_FIND_HERO_INFO	= 33;
	/**
	 * Together with EX_STATUS_NOT_FIND_HERO_INFO (33), this group carries the EX_STATUS numbering
	 * on from EX_STATUS_SOLDIER_TYPE_ERROR 32 through 38 without gaps.
	 */
	public static final int EX_STATUS_HERO_IS_OUT = 34;
	public static final int EX_STATUS_UID_NOT_MATCH = 35;
	public static final int EX_STATUS_LACK_OF_HERO = 36;   
	public static final int EX_STATUS_TYPE_ERROR = 37;
	public static final int EX_STATUS_COUNT_LESS_THAN_ZERO = 38;
	
	/**
	 * Each facility id from 4 to 7 sits exactly 100 below its training station id, so
	 * FACILITY_ID_TRAP 6 pairs with TROOP_TRAINING_TYPE_TRAP 106.
	 */
	public static final int FACILITY_ID_BARRAGE = 4;
	public static final int FACILITY_ID_SPIKE = 5; 
	public static final int FACILITY_ID_TRAP = 6;  
	public static final int FACILITY_ID_BOWLS = 7;
	/**
	 * FACILITY_KEYS and FACILITY_TYPES are parallel arrays of four entries, and the key at index i
	 * belongs to the type at index i, so index 2 pairs "trap" with 106. Reordering one array
	 * without the other breaks that pairing.
	 */
	public static final String[] FACILITY_KEYS = { "barrages", "spiked", "trap", "bowls" };
	/**
	 * The qualified TypeConst. prefix lets this initializer name constants declared further down.
	 * Because those are compile-time constants, their values are already fixed when this array is
	 * built.
	 */
	public static final int[] FACILITY_TYPES = new int[] { TypeConst.TROOP_TRAINING_TYPE_BARRAGES, TypeConst.TROOP_TRAINING_TYPE_SPIKED,
			TypeConst.TROOP_TRAINING_TYPE_TRAP, TypeConst.TROOP_TRAINING_TYPE_BOWLS };
	
	public static final int WAREHOUSE =  18 ;   //仓库
	public static final int CRANNY =  19 ;   //隐藏所
	public static final int CITYWALL =  20 ;   //城墙
	public static final int BARRACKS =  17 ;   //兵营
	public static final int MAIN_BUILDING =  0;    //主城
	
	/**
	 * Star ratings run from 1 to 5, and no 0 rating is defined.
	 */
	public static final int RATE_STAR_1 = 1;
	public static final int RATE_STAR_2 = 2;
	public static final int RATE_STAR_3 = 3;
	public static final int RATE_STAR_4 = 4;
	public static final int RATE_STAR_5 = 5;

	/**
	 * This set orders resources as stone 1, crop 2, iron 3 and lumber 4, with person at 0. The
	 * GROW_ and ASSETS_ sets use wood 1, stone 2, iron 3 and crop 4 instead, so 1 means stone here
	 * but wood in GROW_WOOD.
	 */
	public static final int person  = 0;
	public static final int res_stone_mine = 1;
	public static final int res_crop_land = 2;
	public static final int res_iron_mine = 3;
	public static final int res_lumber_mill = 4;
	

	
	/**
	 * This value sits with the AN_STATUS_ codes further down, which use -1 to 3 and 7, and it
	 * fills the value 4 among them.
	 */
	public static final int AN_STATUS_APPLYED = 4;
	
	public static final int ALLIANCE_NOTICE_PUB = 0;
	public static final int ALLIANCE_NOTICE_PRI = 1;
	public static final int ALLINCE_NOTICE_ALL = 2;
	/**
	 * Login error codes are Strings, not ints, and are kept apart from the int LOGIN_STATUS_
	 * codes. A String received at run time is a different object from the constant, so compare it
	 * with equals(). Across this and the following blocks, the strings "1" to "15" each appear
	 * exactly once.
	 */
	public static final String LOGIN_ERROR_FULL = "4";
	
	public static final int LOGIN_BY_LOGINNAME_PASSWORD = 6;
	
	/** 登录状态 */
	public static final String LOGIN_ERROR_SERVER_VER = "2";
	
	public static final String LOGIN_ERROR_CLIENT_VER_MUST = "1";
	public static final String LOGIN_ERROR_SYSTEM = "3";
	public static final String LOGIN_ERROR_BAD_USERNAME = "5";
	public static final String LOGIN_ERROR_BAD_PASSWORD = "6";
	public static final String LOGIN_ERROR_GENERATE = "7";
	public static final String LOGIN_ERROR_OTHER_SERVER = "10";
	public static final String LOGIN_ERROR_CLIENT_CAN_UPDATE = "9";
	public static final String REGISTER_ERROR_DUPLICATE_USERNAME = "8";
	
	/** 个人服登录状态 */
	public static final String LOGIN_ERROR_INVALID_INVITATION_CODE = "11";	//无效邀请码
	public static final String REGISTER_ERROR_INVALID_EMAIL = "12";	//无效邮箱
	public static final String LOGIN_ERROR_INVITATION_CODE_EXCEED_MAX_INVITEE_COUNT = "13";
	public static final String LOGIN_ERROR_EXPIRED_INVITATION_CODE = "14";
	public static final String LOGIN_ERROR_EXCEED_ACCOUNT_NUM = "15";
	
	/**
	 * Registration results use 1 for ok, 2 for failure and 4 for a repeated nickname, and no
	 * constant is defined for 3.
	 */
	public static final int LOGIN_STATUS_OK = 1; 
	public static final int LOGIN_STATUS_NICKNAME_REPEAT = 4; 
	public static final int LOGIN_STATUS_REG_FIAL = 2;
	/** 未读邮件 已读邮件 */
	public static final int MAIL_STATUS_NO_READ = 0;
	public static final int MAIL_STATUS_READED = 1;
	
	public static final int ERROR_DUPLICATE = 4;
	public static final int ERROR_INEXSIST = 3;
	public static final int ERROR_OASIS_ZERO = 5;

	/** 登录帐号的方式 */
	public static final int LOGIN_UUID = 0;
	/**
	 * LOGIN_UUID and LOGIN_BACKGROUND are both 0, and LOGIN_NEW and LOGIN_NORMAL are both 1. A
	 * received login type of 0 or 1 therefore cannot show which of its two names was meant.
	 */
	public static final int LOGIN_BACKGROUND = 0;
	public static final int LOGIN_91 = 2;
	public static final int LOGIN_NEW_GUEST = 5;
	public static final int LOGIN_NEW_REGISTER = 7;
	public static final int LOGIN_NEW = 1;
	public static final int LOGIN_NORMAL = 1;
	public static final int LOGIN_REGISTER = 3;
	public static final int LOGIN_GM = 4;
	
	/**
	 * Codes 1 to 4 follow the same wood, stone, iron, crop order as the ASSETS_ codes. Money,
	 * however, is 6 here but 5 in ASSETS_MONEY_S, where 5 is person in this set.
	 */
	public static final int GROW_CROP = 4;
	public static final int GROW_STONE = 2;
	public static final int GROW_WOOD = 1;
	public static final int GROW_IRON = 3;
	public static final int GROW_MONEY = 6;
	public static final int GROW_PERSON = 5;
	public static final int GROW_GOLD = 7;
	
	public static final String WOOD_TECH="wood_cutting";    //伐木术
	public static final String STONE_TECH="digging";    //挖掘术
	public static final String IRON_TECH="smelting";    //熔炼术
	public static final String CROP_TECH="planting";     //种植术

	/**
	 * This family is not contiguous. It uses 1 to 11 and 14 to 23, with no constant for 12 or 13,
	 * and 14 to 17 appear out of order. STATUS_ERROR_MAXIMUM_NUMBER 100 and
	 * STATUS_ERROR_BAG_BARRACK_CAPACITY 1404 lie far outside the rest.
	 */
	public static final int STATUS_ERROR_LIMIT_EXCEED = 1;  // 超过上限
	public static final int STATUS_ERROR_LACK_RESOURCE = 2; // 资源不足
	public static final int STATUS_ERROR_LACK_MONEY = 3;    // 银币不足
	public static final int STATUS_ERROR_OP_FAILURE = 4;    // 操作失败
	public static final int STATUS_ERROR_ALREADY_EXIST = 5; // 已经存在
	public static final int STATUS_ERROR_LEVEL_LIMIT = 6;   // 等级不足
	public static final int STATUS_ERROR_EXPIRE = 7;        // 交易时间已结束
	public static final int STATUS_ERROR_PROTECT_ATT = 8;   // 玩家处于新手保护期间，无法攻击！
	public static final int STATUS_ERROR_PROTECT_DEF = 9;   // 玩家处于新手保护期间，无法占领！
	public static final int STATUS_ERROR_LEVEL_GENERAL =10;  // 你的将领等级不足！
	public static final int STATUS_ERROR_BETTLE_NOW = 11;   // 战斗中不能发起集结！
	/**
	 * Uses 14, the same number that EX_STATUS_BUYER_SELLER uses in the EX_STATUS family.
	 */
	public static final int STATUS_BUY_MYSELF = 14;
	public static final int STATUS_ERROR_MAXIMUM_NUMBER =100;   //创建账号数量已达上限
	public static final int STATUS_ERROR_DISPATCH_HERO = 18;       // 请选择将领
	public static final int STATUS_ERROR_EXCEED_HERO = 19;         // 出征将领数量超出上限！
	public static final int STATUS_ERROR_NOT_F = 20;        // 不是F
	public static final int STATUS_ERROR_IN_SAME_ALLIANCW = 21;     // 已有结盟
	public static final int STATUS_ERROR_LACK_PEOPLE = 22;      // 人口不足
	public static final int STATUS_ERROR_BAD_WORD = 23;      // 聊天 包含敏感词汇，请重新编辑
	public static final int STATUS_ERROR_LACK_COIN = 16;
	public static final int STATUS_ERROR_OCCUPY_LIMIT = 17;
	public static final int STATUS_ERROR_BARRACK_CAPACITY = 15;
	public static final int STATUS_ERROR_BAG_BARRACK_CAPACITY = 1404;
	
	/**reintip switch*/
	public static final int REINTIP_SWITCH_CLOSE = 0;
	public static final int REINTIP_SWITCH_OPEN = 1;
	
	/**RecruitableTroops*/
	public static final int TROOPS_DECORATION_NORMAL = 0;
	public static final int TROOPS_DECORATION_CHRISTMAS = 1;
	
	public static final int TASK_TYPE_NORMAL = 1;
	public static final int TASK_TYPE_PAY = 2;
	
	public static final int TASK_CATEGORY_CITY = 1;
	public static final int TASK_CATEGORY_RESOURCE = 2;
	public static final int TASK_CATEGORY_MILITARY = 3;
	
	/**
	 * Ban reasons start at 1, while the ban types reported at login start at 0. A forbidden device
	 * is therefore 4 as a reason but 0 as a login ban type.
	 */
	public static final int BAN_REASON_REPORT_BY_PERSONAL =1;
	public static final int BAN_REASON_CHEAT_BUG =2;
	public static final int BAN_REASON_CHEAT_PAYMENT = 3;
	public static final int BAN_REASON_FORBID_DEVICE = 4;
	public static final int LOGIN_ERROR_BAN_TYPE_FORBID_DEVICE = 0; // 设备ID被封
	public static final int LOGIN_ERROR_BAN_TYPE_PERMANENT = 1;	 //永久封停
	public static final int LOGIN_ERROR_BAN_TYPE_LIMIT = 2;	 	//限时封停
	
	public static final boolean BOSS_ENABLE = true;
	
	public static final int MAIL_TYPE_PAYMENT_HELP = 0; //支付订单帮助

	public static final int MARK_USER_TYPE_MAIL = 0;
	public static final int MARK_USER_TYPE_LOGIN = 1;
	public static final int MARK_USER_PAY_NONE = 11;

	/** 支付结果 */
	public static final int PURCHASE_OK = 0;
	public static final int PURCHASE_EXPIRE = 1;
	public static final int PURCHASE_FAILURE = 2;
	public static final int PURCHASE_VERIFY_FAIL = 3;
	public static final int PURCHASE_FAILURE_TEMP = 4;

	/**
	 * These four codes and the station ids 104 to 107 all fall within the training timer range of
	 * 100 to 149.
	 */
	public static final int TRAINING_INFANTRY = 100;		//训练步兵
	public static final int TRAINING_CAVALRY = 101;			//训练骑兵
	public static final int TRAINING_ARCHER = 102;			//训练弓兵
	public static final int TRAINING_CATAPULT = 103;		//训练投石车
	/**
	 * Timer type ranges are inclusive and do not overlap one another: upgrades take 0-99, training
	 * 100-149 and marches 150-162. For example, 103 (TRAINING_CATAPULT) lies in the training range
	 * and 152 (MARCH_HUNT) in the march range. PRODUCTION_RATE_DOWN 163 and MILITARY_BATTLE_CLARE
	 * 164 fall outside all three ranges.
	 */
	public static final int TYPE_TICK_TRAINING_MIN = 100;	//计时器类型 - 训练队列最低下限
	public static final int TYPE_TICK_TRAINING_MAX = 149;	//计时器类型 - 训练队列最高上限
	public static final int TYPE_TICK_MARCH_MIN = 150;		//计时器类型 - 行军队列最低下限
	public static final int TYPE_TICK_MARCH_MAX = 162;		//计时器类型 - 行军队列最高上限
	public static final int TYPE_TICK_UPFRADE_MIN = 0;		//计时器类型 - 升级队列最低下限
	public static final int TYPE_TICK_UPFRADE_MAX = 99;		//计时器类型 - 升级队列最高上限
	/**
	 * The science range 20-23 lies inside the upgrade range, so a value such as 21 matches both of
	 * them.
	 */
	public static final int TYPE_TICK_UPFRADE_SCIENCE_MIN = 20;		//计时器类型 - 农业科技升级队列最低下限
	public static final int TYPE_TICK_UPFRADE_SCIENCE_MAX = 23;		//计时器类型 - 农业科技升级队列最高上限
	/**
	 * -1 lies below every range, so a timer of this type matches none of them.
	 */
	public static final int TYPE_TICK_UNKNOW = -1;			//计时器类型 - 未知（无效时间）	
	
	public static final int TROOP_TRAINING_TYPE_BARRAGES = 104;	//兵种的在训练队列的stationId - 箭墙
	public static final int TROOP_TRAINING_TYPE_SPIKED = 105;		//兵种的在训练队列的stationId - 尖刺
	public static final int TROOP_TRAINING_TYPE_TRAP = 106;		//兵种的在训练队列的stationId - 陷阱
	public static final int TROOP_TRAINING_TYPE_BOWLS = 107;		//兵种的在训练队列的stationId - 滚石
	
	/**聊天功能 */
	public static final int CHAT_TYPE_WORLD = 0;
	public static final int CHAT_TYPE_ALLIANCE = 1;
	
	public static final int CHAT_TYPE_PRIVATE = 2;
	
	public static final int CHAT_SENDMSG_UPDATE = 1;
	public static final int CHAT_ATUO_UPDATE = 0;
	
	/**
	 * These repeat the CHAT_TYPE_ values: 0 for world, 1 for alliance and 2 for private or whisper
	 * chat.
	 */
	public static final int TYPE_CHAT_WORLD = 0;
	public static final int TYPE_CHAT_ANLLINCE = 1;
	public static final int TYPE_CHAT_WHSIPER = 2;
	public static final int WORLD_CHAT_COLOR_NORMAL = 0;
	public static final int WORLD_CHAT_COLOR_SYSTEM = 1;
	public static final int WORLD_CHAT_COLOR_GM = 2;
	public static final int WORLD_CHAT_COLOR_VIP = 3;
	public static final int WORLD_CHAT_COLOR_WHISPER = 4;
	public static final int WORLD_CHAT_COLOR_ALLIANCE = 5;
	
	/*****************************Help 界面 常量****************************/
	/** 问题解答 */
	public static final int HelpTabFAQ = 0;
	public static final int HelpTabPay = 1;
	public static final int HelpTabNewbie = 2;
	public static final int HelpTabZishen = 3;
	
	/**
	 * Two numberings share this block. The list tabs LETTER_LIST_ use 2 to 5, and the letter kinds
	 * use 1 to 9, so the same number can mean different things: 2 is both LETTER_LIST_NEWS and
	 * LETTER_HUNT_REPORT.
	 */
	public static final int LETTER_LIST_NEWS = 2;
	public static final int LETTER_LIST_PRIVATE = 3;
	public static final int LETTER_LIST_REPORT = 5;
	public static final int LETTER_LIST_ALLIANCE = 4;
	public static final int LETTER_WAR_REPORT = 1;
	public static final int LETTER_HUNT_REPORT = 2;
	public static final int LETTER_TRADE_REPORT = 5;
	public static final int LETTER_DAILY_GIFT_REPORT = 4;
	public static final int LETTER_SCOUT_REPORT = 3;
	public static final int LETTER_ALLIANCE_LETTER = 6;
	public static final int LETTER_PRIVATE_LETTER = 7;	
	public static final int LETTER_SYSTEM_LETTER = 8;
	public static final int LETTER_DECLARE_REPORT = 9;
	
	
	
	//pve:begin
	public static final int PVE_UI_INIT = 0;
	public static final int PVE_UI_INTO = 1;
	/**
	 * PVE_UI_INTO and PVE_START_FREE are both 1, so the value only has meaning within its own
	 * group.
	 */
	public static final int PVE_START_FREE = 1;
	public static final int PVE_START_PAY = 2;
	//pve:end
	
	public static final int REINFORCE_TYPE_ALLY = 0;			//盟军增援
	public static final int REINFORCE_TYPE_SYSTEM = 1;
	
	
	public static final int LOGINREWARD_STATUS_0=0;
	public static final int LOGINREWARD_STATUS_1=1;
	public static final int LOGINREWARD_STATUS_2=2;
	
	/**
	 * ASSETS_DEFAULT has the same value as ASSETS_WOOD_S (1), so by value the default is the wood
	 * entry.
	 */
	public static final int ASSETS_DEFAULT=1;
	public static final int ASSETS_WOOD_S=1;
	public static final int ASSETS_STONE_S=2;
	public static final int ASSETS_IRON_S=3;
	public static final int ASSETS_CROP_S=4;
	public static final int ASSETS_MONEY_S=5;
	
	/**
	 * Activity types are one-letter strings, and like the login errors they need equals() when
	 * compared with received text.
	 */
	public static final String ACTIVITY_TYPE_DRAW="G";
	public static final String ACTIVITY_TYPE_DAILY_TASK="H";
	public static final String ACTIVITY_TYPE_DAILY_TASK_I="I";
	
	public static final String ACTIVITY_TYPE_DAILY_PAY="C";
	public static final String ACTIVITY_TYPE_ALLIANCE_OSAIS_OCCUPY="B";
		
	public static final int MAIL_DEL_TYPE_ALLIANCE = 1;
	public static final int MAIL_DEL_TYPE_OLD_NOTALLIANCE = 2;
	public static final int MAIL_DEL_TYPE_REPORT = 3;
	public static final int MAIL_DEL_TYPE_PERSON = 4;
	
	public static final int BEGIN_DOWNLOAD_HERO_HEAD_INDEX = 105;//max 105

	public static final int WORLD_BOSS_HEAD_ID = 10000;	//世界Boss头像id
	
	/** 回调*/
	public static final int CALLBACK_ATTACK = 154;
	/**
	 * The callback codes follow the same order as attack, occupy and hunt, and each one is its
	 * march code plus 4. For example, MARCH_HUNT 152 gives CALLBACK_HUNT 156.
	 */
	public static final int CALLBACK_OCCUPY = 155;
	public static final int CALLBACK_HUNT = 156;
	
	/** 放弃占领*/
	public static final int GIVEUP_OCCUPY = 157;
	
	/** 行军方式*/
	public static final int MARCH_OCCUPY = 151;					//行军-占领
	/**
	 * The march, callback and give-up codes together fill 150 to 162 without gaps, which is
	 * exactly TYPE_TICK_MARCH_MIN..MAX.
	 */
	public static final int MARCH_ATTACK = 150;					//行军-攻击
    public static final int MARCH_HUNT = 152;					//行军-狩猎
    public static final int MARCH_DISPATCH = 153;				//行军-驻防
	public static final int MARCH_ATTACKED = 158;				//行军-被攻击
	public static final int HUNTING = 159;						//狩猎中
	public static final int MARCH_OCCUPIED = 160;				//行军-被占领
	public static final int MARCH_ROBBER_ATTACK_PLAYER = 162;	//叛军打玩家
	public static final int MARCH_PLAYER_ATTACK_ROBBER = 161;	//玩家打叛军
	
	/** 军团战*/
	public static final int MILITARY_BATTLE_CLARE = 164;		//领主宣战
	
    public static final int PRESTIGE_FINISHED = 2;  //声望值活动完成状态
	public static final int PRESTIGE_COMPLETE = 1;  //声望值活动完成状态 已完成
	public static final int PRESTIGE_UNFSINISHED = 0;  //声望值活动完成状态 未完成
	
	public static final int AN_HAS = 1;   //是否有公会标志
	public static final int AN_NOHAS = 0;   //是否有公会标志
	
	/**
	 * Here 0 means a coin shortage and -1 a creation error, so 0 is a failure in this family,
	 * unlike STATUS_OK.
	 */
	public static final int AN_STATUS_OK = 1;
	public static final int AN_STATUS_CREATE_ERR = -1;
	public static final int AN_STATUS_COIN_NOTENOUGH = 0;
	public static final int AN_STATUS_NAMEISHAVE = 2;
	public static final int AN_STATUS_NAME_NOEXIST = 3;
	public static final int AN_STATUS_MEMBER_FULL = 7;// 公会满员
	
	public static final int BATTLE_ATTACKER_WIN = 1; // 攻击方胜利
	public static final int BATTLE_DEFENDER_WIN = 2; // 防守方胜利
	
	/**
	 * The world boss states use the block 51 to 55, which no other STATUS_ or STATUS_ERROR_
	 * constant in this class uses.
	 */
	public static final int STATUS_OK = 0;
	public static final int STATUS_BOSS_NOT_REFRESH = 51;	//世界Boss未刷新
	public static final int STATUS_BOSS_HAS_REFRESHED = 52;	//世界Boss已刷新
	public static final int STATUS_BOSS_HAS_DEAD = 53;	//世界Boss已死亡
	public static final int STATUS_NOT_JOIN_KILL_BOSS = 54;	//没有参与当前世界Boss战
	public static final int STATUS_REWARD_RECEIVED = 55;	//奖励已领取
	
	public static final int PRODUCTION_RATE_DOWN = 163;	//产量率减少
	
	/**
	 * The item, buff, gem and hero status codes in this and the following blocks use 39-47, 58,
	 * 59, 63-68 and 70-73, and no value among them repeats.
	 */
	public static final int STATUS_LACK_CONDITION = 47; // 缺少打工指定的道具或者时限卡
	public static final int STATUS_BUFF_IN_COOLING = 39; // buff在冷却时间内
	public static final int STATUS_CANNOT_USE_IN_PACK = 40; // 删档后，当前平台的背包不能使用这个buff
	public static final int STATUS_NO_SPEED_UP_MARCHING_CARD = 41; // 没有行军加速卡
	public static final int STATUS_RESOURCE_IS_FULL = 59; // 资源满了不能打工
	
	public static final int STATUS_GENERAL_LEVEL_LIMIT = 64;//将领等级太低，将领升级、转生
	public static final int STATUS_LACK_OF_CAST_IRON = 65; //铸铁碎片不足
	public static final int STATUS_EQUIP_GEMS_LEVEL_LIMIT = 66;
	public static final int STATUS_GEM_BAG_FULL = 67;
	
	public static final int STATUS_EQUIP_GEMS_NOT_MUTEX = 68;//宝石不是互斥的
	public static final int STATUS_FACILITY_CAPACITY_EXCEED = 70;//战法仓库上限
	
	public static final int STATUS_ERROR_SECONDARY_GEM_TOO_HIGH=72;//低级宝石太强
	public static final int STATUS_ERROR_GEM_NOT_MINE =71;//宝石不是你的
	public static final int STATUS_ERROR_GEM_LEVEL_HIGH_THAN_HERO =73;//宝石等级比将领等级高
	
	public static final int STATUS_HERO_STRENGTHEN_GENERAL_LEVEL_LIMIT = 42; //将领品阶过低
	public static final int STATUS_HERO_STRENGTHEN_NOT_FIND_ADDITION_DATA = 43; // 没有找到对应的静态属性加成数据
	public static final int STATUS_HERO_STRENGTHEN_TYPE_ERROE = 44;		//强化类型错误	
	public static final int STATUS_HERO_STRENGTHEN_TIMES_LIMIT = 45;	//品阶提升超过上限
	public static final int STATUS_SOLDIER_TRAINING = 46; // 兵还未训练完时不允许重置将领技能
	public static final int STATUS_LACK_OF_PERSON_ALLIANCE_REIN_TIMES =58;// 联盟增援次数不足	
	
	//背包装备
	public static final int STATUS_TROOP_TYPE_NOT_SAME = 63;//兵种类型不一样
	/**
	 * Move-city failures count from 1, and this group defines no success value.
	 */
	public static final int MOVE_CITY_FAIL_NOT_EMPTY_LAND =2;//非空地
	public static final int MOVE_CITY_FAIL_IN_MOVEMENT =1;//移城过程中
	public static final int MOVE_CITY_FAIL_NOT_FIND_CITY =3;//中央塔没有此空地

	/** AB测试开关的键，注解说明各项内容 */
	public static class ABEntries {
		/**
		 * Each field holds the key string of one A/B switch and carries an AOEAnnounce
		 * description. That description can be read at run time through
		 * ABEntries.class.getField(name).getAnnotation(AOEAnnounce.class).value(). Every key ends
		 * in "_A", but several field names differ from their keys, so match on the string value
		 * rather than the field name.
		 */
		@AOEAnnounce("\u7b49\u7ea7\u5347\u9ad8\u4e4b\u540e\u5f39\u51fa\u5956\u52b1\u6846")
		public static final String ABTEST_LEVEL_UP_SHOW_PANEL_A = "level_up_show_panel_A";
		@AOEAnnounce("\u63a8\u51fa\u63d0\u793a\u660e\u65e5\u767b\u9646\u5956\u52b1")
		public static final String ABTEST_LOGIN_REWARD_EXIT_TIP_A = "add_login_reward_tip_in_exit_A";
		@AOEAnnounce("\u514d\u8d39\u62bd\u5956\u540e\u8df3\u5230\u9ad8\u7ea7\u62bd\u5956\u9875\u7b7e")
		public static final String ABTest_AFTER_FREE_LOTTERY_SHOW_HIGN_TAB_A = "after_free_lottery_show_high_tab_A";
		@AOEAnnounce("\u5f81\u5175\u6d88\u8017\u8d44\u6e90*0.4\uff0c\u5411\u4e0b\u53d6\u6574")
		public static final String ABTest_BKS_CONSUME_HALF_A = "bks_consume_half_A";
		@AOEAnnounce("\u4fee\u6539\u8bad\u7ec3\u58eb\u5175\u8bbe\u5b9a")
		public static final String ABTest_BKS_TIME_AND_COIN_REMOVE_A = "bks_time_and_coin_remove_A";
		@AOEAnnounce("\u521d\u59cb\u91d1\u5e01\u6539\u4e3a5")
		public static final String ABTest_DEFAULT_COIN_5 = "default_coin_5_A";
		@AOEAnnounce("FACEBOOK")
		public static final String ABTest_FACEBOOK_VIRAL_MARKETING_A = "facebook_viral_marketing_A";
		@AOEAnnounce("\u5f3a\u5236\u65b0\u624b\u65b0\u6837\u5f0f")
		public static final String ABTest_FORCENEWBIE_NEW_STYLE = "new_newbie_guide_update_1_A";
		@AOEAnnounce("\u5348\u95f4\u514d\u8d39\u62bd\u5956\u673a\u4f1a ")
		public static final String ABTest_FREE_LOTTERY_NOON_A = "free_lottery_noon_A";
		@AOEAnnounce("\u8d44\u6e90\u589e\u52a0\u52a8\u753b")
		public static final String ABTest_GOODS_SHOW_EFFECT_A = "goods_show_effect_A";
		@AOEAnnounce("\u5e02\u653f\u5385\u7b49\u7ea7\u5173\u8054\u63d0\u793a")
		public static final String ABTest_HALL_UPDATE_ABOUT_MARKET_ARENA_A = "hall_update_about_market_arena_A";
		@AOEAnnounce("\u4efb\u91d1\u5e01\u8d2d\u4e70\u9879\u4f7f\u7528koc\u4ef7\u683c\u4f53\u7cfb")
		public static final String ABTest_IAP_KOC_PRICE_A = "iap_koc_price_A";
		/**
		 * The field name speaks of an item board, while the key it holds is "improve_items_use_A".
		 */
		@AOEAnnounce("\u9053\u5177\u66dd\u5149")
		public static final String ABTest_ITEM_BOARD_SHOW_A = "improve_items_use_A";
		@AOEAnnounce("\u624b\u52a8\u6536\u53d6\u8d44\u6e90\u7684abtest")
		public static final String ABTest_MAIN_UI_RESOURCE_COLLECT_A = "main_ui_resource_collect_A";
		@AOEAnnounce("\u4e3b\u57ce\u754c\u9762\u53ef\u62d6\u52a8/\u7f29\u653e")
		public static final String ABTest_MAIN_UI_ZOOM_A = "main_ui_zoom_A";
		@AOEAnnounce("\u65b0\u624b\u5f15\u5bfc\u5185\u5bb9\u4f18\u5316")
		public static final String ABTest_NEWBIE_GUIDE_UPDATE_2 = "new_newbie_guide_update_2_A";
		@AOEAnnounce("\u8001\u670d\u6d17\u70b9\u6539\u9020")
		public static final String ABTest_OLD_SERVER_STRENGTHEN_CHANGE = "hero_strengthen_with_daily_free_A";
		@AOEAnnounce("\u53f3\u4e0a\u89d2\u6309\u94ae\u5e03\u5c40\u8c03\u6574")
		public static final String ABTest_SHOP_ICON_FIXED_A = "shop_icon_fixed_A";
		@AOEAnnounce("\u53ea\u5e26\u4e00\u79cd\u58eb\u5175")
		public static final String ABTest_SOLDIER_KIND_ONLY_A = "soldier_kind_only_A";
		@AOEAnnounce("\u573a\u666f\u589e\u52a0\u82e5\u5e72\u58eb\u5175\u52a8\u753b")
		public static final String ABTest_SOLDIER_MOVEMENT_A = "show_movement_A";
		@AOEAnnounce("\u4efb\u52a1\u6d41\u7a0b\u4f18\u5316(\u5e26\u5f52\u7c7b\uff0c\u63a8\u8350\uff09")
		public static final String ABTest_TASK_CATEGORY_A = "task_process_modify_A";
		@AOEAnnounce("\u4efb\u52a1\u5b8c\u6210\u81ea\u52a8\u5f39\u51fa\u9886\u5956\u9762\u677f")
		public static final String ABTest_TASK_REWARD_AUTO_SHOW_A = "task_reward_auto_show_A";
		@AOEAnnounce("\u79d1\u6280\u62d3\u5c55")
		public static final String ABTest_TECH_CENTER_DEVELOPMENT_A = "tech_center_development_A";
		@AOEAnnounce("\u6253\u5854\u7ed3\u675f\u63d0\u793a\u6587\u5b57\u8c03\u6574")
		public static final String ABTest_TOWER_PANEL_DIRECTIONS_MODIFY_A = "tower_panel_directions_modify_A";
		@AOEAnnounce("\u65b0\u804a\u5929\u754c\u9762")
		public static final String ABTest_USE_WHISPER_CHAT_A = "use_whisper_chat_A";
		@AOEAnnounce("\u6697\u76d2\u62bd\u5956")
		public static final String ABTtest_LOTTERY_RULE_NEW_A = "lottery_rule_new_A";
		@AOEAnnounce("\u65e7\u65b0\u624b\u65b0\u80cc\u666fatest")
		public static final String AB_NEWBIE_NEW_BG_A = "new_newbie_guide_new_characters_A";
		@AOEAnnounce("\u65b0\u65b0\u624b\u5f15\u5bfc")
		public static final String AB_NEW_NEWBIE_SHOW = "new_newbie_guide_A";
		@AOEAnnounce("\u5175\u8425\u65b0\u754c\u9762")
		public static final String AB_NEW_UI_BARRACK_DIALOG_A = "new_ui_barrack_dialog_A";
		@AOEAnnounce("\u56db\u79cd\u8d44\u6e90\u5efa\u7b51\u754c\u9762\u53d8\u66f4--\u300b\u7531\u5217\u8868\u65b9\u5f0f\u53d8\u66f4\u4e3a\u6a2a\u5411\u65b9\u5f0f")
		public static final String AB_NEW_UI_RES_BUILDING_DIALOG_A = "new_ui_res_building_dialog_A";
		@AOEAnnounce("\u83dc\u5355")
		public static final String AB_TEST_MENU_A = "main_ui_change1_A";
		@AOEAnnounce("\u9996\u5145\u6d3b\u52a8\u72ec\u7acb\u51fa\u6765\uff0c\u5e76\u8bbe\u7f6e\u56fe\u6807\u5728\u4e3b\u754c\u9762")
		public static final String FIRST_CHARGE_A = "first_purchase_oa_independent_display_A";
		@AOEAnnounce("\u589e\u5927\u521d\u59cb\u4eba\u53e3\u8f93\u51fa \uff0c\u589e\u5927\u521d\u59cb\u4ed3\u5e93\u4e0a\u9650\uff0c\u589e\u5927\u521d\u59cb\u94c1\u77ff\uff0c\u589e\u5927\u521d\u59cb\u58eb\u5175")
		public static final String FIRST_PLAY_TIME_CHANGED1_A = "first_play_time_change1_A";
		@AOEAnnounce("\u6b66\u5c06\u5f3a\u5316\u662f\u5426\u5f00\u542f\u6807\u7b7e")
		public static final String HERO_STRENGTHEN_OPEN_A = "hero_strengthen_open_A";
		@AOEAnnounce("\u5c06\u6240\u6709\u91d1\u5e01\u63d0\u4ef730%\uff0c\u4e14\u53ea\u663e\u793a\u8fd9\u4e9b\u9879\uff0c\u9690\u85cf\u539f\u6709\u91d1\u5e01\u9879")
		public static final String IAP_INCREASE_PRICE_A = "iap_increase_price_A";
		@AOEAnnounce("\u5efa\u7b51\u7684\u5c4f\u853d\u7b56\u7565")
		public static final String MAIN_UI_OPEN_BUILDING_BY_LEVEL_A = "main_ui_open_building_by_level_A";
		@AOEAnnounce("\u975e\u5fc5\u8981\u529f\u80fd\u56fe\u6807\u7684\u5c4f\u853d\u548c\u5f00\u653e\u7b56\u7565")
		public static final String MAIN_UI_OPEN_PART_ICON_BY_LEVEL_A = "main_ui_open_part_icon_by_level_A";
		/**
		 * NEWBIE_A holds the key "login_disable_newbie_guide_A", so its name does not match its
		 * key.
		 */
		@AOEAnnounce("\u65b0\u624b\u6559\u7a0b")
		public static final String NEWBIE_A = "login_disable_newbie_guide_A";
		@AOEAnnounce("\u519b\u961f\u5217\u8868\u9875\u9762\u6dfb\u52a0\u8fde\u63a5\uff08\u82f1\u96c4\u754c\u9762)")
		public static final String NEW_TROOP_LIST_ADD_CONFIG_A = "new_ui_troop_list_add_config_A";
		@AOEAnnounce("\u65b0\u7684\u6b66\u5c06\u9009\u62e9\u754c\u9762\uff08\u5927\u5361\u7247\uff09\uff0c\u4f46\u662f\u914d\u5175\u754c\u9762\u7528\u8001\u7684\u5217\u8868\u5f62\u5f0f\uff1b")
		public static final String NEW_UI_HERO_OLD_SELECT_DLG_A = "new_ui_hero_select_with_old_troop_dialog_A";
		@AOEAnnounce("\u65b0\u7684\u6b66\u5c06\u9009\u62e9\u3001\u914d\u5175\u754c\u9762")
		public static final String NEW_UI_HERO_SELECT_DLG_A = "new_ui_hero_select_dailog_A";
		@AOEAnnounce("\u6b66\u5c06\u9009\u62e9\u754c\u9762\uff0c\u5934\u50cf\u653e\u5927\uff0c\u5c5e\u6027\u663e\u793a\u8c03\u6574")
		public static final String NEW_UI_HERO_SELECT_HEAD_ZOOM_A = "new_ui_hero_select_head_zoom_A";
		@AOEAnnounce("\u65b0\u7684\u91d1\u5e01\u8d2d\u4e70\u754c\u9762")
		public static final String NEW_UI_PURCHASE_DLG_A = "new_ui_purchase_dailog_A";
		/**
		 * OPEN_NEWS_A holds the key "login_disable_pop_dialog_A", not a key built from its own
		 * name.
		 */
		@AOEAnnounce("\u767b\u9646\u5956\u52b1\u5728\u5e02\u653f\u5385\u7b49\u7ea7=2\u65f6\u624d\u89e6\u53d1 ")
		public static final String OPEN_NEWS_A = "login_disable_pop_dialog_A";
		@AOEAnnounce(" \u4ed8\u8d39\u6d41\u7a0b\u4f18\u5316")
		public static final String OPTIMIZE_PAYMENT_A = "optimize_payment_processes_A";
		@AOEAnnounce("\u6253\u6298\u652f\u4ed8")
		public static final String PAY_ITEM_MORE_A = "iap_show_promotional_text_A";
		@AOEAnnounce("\u652f\u4ed8\u9875\u9762\u9ed8\u8ba4\u8fdb\u5165\u663e\u793a\u7684\u662f\u4e0b\u534a\u6bb5")
		public static final String PAY_PAGE_SHOW_FOOTER_A = "pay_page_show_footer_A";
		@AOEAnnounce("\u5546\u5e97\u4e2d\u9875\u7b7e\u663e\u793aVIP\u8fd8\u662f\u8ba2\u9605A\uff1a\u5546\u5e97\u4e2d\u9875\u7b7e\u663e\u793a\u7684\u662f\u8ba2\u9605")
		public static final String SHOP_RELPACE_OLDVIP_TO_SUBS_A = "shop_relpace_oldvip_to_subscription_A";
		/**
		 * The field name contains vip2, but its key "use_vip_grade_A" has no digit.
		 */
		@AOEAnnounce("vip2")
		public static final String use_vip2_grade_A = "use_vip_grade_A";
	}

	/** AB测试项的说明 */
	@Retention(RetentionPolicy.RUNTIME)
	public @interface AOEAnnounce {
		String value();
	}
}
