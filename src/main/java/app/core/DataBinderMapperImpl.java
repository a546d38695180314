/*
 * Builds data binding objects for inflated layouts. A layout resource id becomes a dense internal
 * id through LAYOUT_ID_BY_VIEW_ID. getDataBinder splits that id into blocks of fifty and hands it
 * to one of four createBindingGroup methods, and each of those checks the root view's tag against
 * an exact "layout/..._0" or "layout-land/..._0" string before constructing the matching
 * ViewDataBinding. getLayoutId runs the other way, from tag to layout resource id, through
 * LayoutTagLookup, and convertBrIdToString names binding variables by number through
 * VariableNameLookup. All tables are filled once in static initializers, and the shown code only
 * reads them afterwards.
 */
package app.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalderio.sports.R;

import app.databinding.AboutBinding;
import app.databinding.RefreshListBinding2;
import app.databinding.ArticleDetailBinding;
import app.databinding.BadgeActivityBinding;
import app.databinding.ActivityLiveBinding;
import app.databinding.BindEmailBinding2;
import app.databinding.VerifyCodeBinding;
import app.databinding.VideoDetailBinding3;
import app.databinding.ActivityNewsListBinding;
import app.databinding.CourseActivityBinding2;
import app.databinding.FragmentWebBinding;
import app.databinding.PostDetailBinding;
import app.databinding.RefreshLayoutBinding;
import app.databinding.EditNickBinding;
import app.databinding.EditPwdBinding;
import app.databinding.ActivityLoginBinding;
import app.databinding.ActivityEditBinding;
import app.databinding.FeedbackActivityBinding2;
import app.databinding.HomeTabBinding;
import app.databinding.ForgetPwdBinding2;
import app.databinding.IntegralExchangeBindingImpl;
import app.databinding.InviteCodeBinding;
import app.databinding.VideoPlayerBinding;
import app.databinding.ActivityLoginBinding3;
import app.databinding.MainActivityBinding;
import app.databinding.NewsDetailBinding;
import app.databinding.ActivityRefreshBinding;
import app.databinding.MainTabBinding;
import app.databinding.MatchInfoBinding2;
import app.databinding.SettingsBindingImpl;
import app.databinding.MessageListItemBinding;
import app.databinding.MineSetBinding;
import app.databinding.ResetPwdBinding;
import app.databinding.NewsChannelBindingImpl;
import app.databinding.NotifyListBinding;
import app.databinding.ChatFragmentBinding;
import app.databinding.ActivityDetailBinding;
import app.databinding.EditPostBinding;
import app.databinding.MineProfileBinding;
import app.databinding.ActivityTabBinding;
import app.databinding.RefreshListBinding;
import app.databinding.RegistBinding2;
import app.databinding.SportsTimerBindingImpl;
import app.databinding.RefreshListBinding5;
import app.databinding.CalendarBinding;
import app.databinding.RefreshListBinding6;
import app.databinding.AdsBindingImpl;
import app.databinding.RunResultBinding;
import app.databinding.StepQrBinding;
import app.databinding.FragmentProfileBinding;
import app.databinding.TaskActivityBinding;
import app.databinding.RegisterBinding;
import app.databinding.VerifyEmailBinding;
import app.databinding.PhonePasswordBinding;
import app.databinding.MainTabBinding2;
import app.databinding.WebBindingImpl;
import app.databinding.VideoDetailBinding2;
import app.databinding.HeaderBinding;
import app.databinding.FrameContainerBinding;
import app.databinding.WithdrawDetailBinding2;
import app.databinding.WithdrawBinding2;
import app.databinding.CounterTextBinding;
import app.databinding.ViewTitleBinding;
import app.databinding.BadgeItemBinding2;
import app.databinding.PhoneCodeBinding;
import app.databinding.DialogBinding;
import app.databinding.PhoneLoginBinding;
import app.databinding.DialogBinding2;
import app.databinding.TeamItemBindingImpl;
import app.databinding.SimpleLinearBinding;
import app.databinding.TextShareBinding;
import app.databinding.AccountSettingsBinding;
import app.databinding.AdsImageBinding;
import app.databinding.BasketballDetailBinding;
import app.databinding.MatchTabBinding;
import app.databinding.FragmentListBinding;
import app.databinding.RefreshListBinding7;
import app.databinding.WebContainerBinding;
import app.databinding.HomeBinding;
import app.databinding.LiveInfoListBinding;
import app.databinding.LiveInfoItemBinding;
import app.databinding.LiveMatchTabBinding;
import app.databinding.LiveMatchTabBinding2;
import app.databinding.GameMatchBinding;
import app.databinding.ScoreRedBindingImpl;
import app.databinding.NewsBinding;
import app.databinding.BasketballScheduleBinding;
import app.databinding.MatchListBinding;
import app.databinding.FragmentMatchListBinding;
import app.databinding.MatchListFragmentBinding;
import app.databinding.NotifySettingBinding;
import app.databinding.DeleteAccountBinding;
import app.databinding.RefreshNoDataBinding;
import app.databinding.RefreshListBinding3;
import app.databinding.LiveMatchAdBinding;
import app.databinding.RefreshListBinding4;
import app.databinding.ShareDialogBinding2;
import app.databinding.ShareDialogBinding3;
import app.databinding.ShareMenuBinding;
import app.databinding.StepCountBinding;
import app.databinding.NewsVideoBinding;
import app.databinding.TaskFragmentBinding;
import app.databinding.FragmentBannerBinding;
import app.databinding.VideoCommentFragmentBindingImpl;
import app.databinding.WithdrawMoneyDialogBinding;
import app.databinding.MatchDetailBinding;
import app.databinding.BasketballMatchDetailBinding;
import app.databinding.PlayerDetailBinding;
import app.databinding.ProgressBindingImpl;
import app.databinding.AdItemBinding;
import app.databinding.MatchItemBinding2;
import app.databinding.AdBannerBinding;
import app.databinding.ArticleItemBinding3;
import app.databinding.ArticleItemBinding2;
import app.databinding.ItemStatBinding;
import app.databinding.ItemMatchBinding2;
import app.databinding.BadgeItemBindingImpl;
import app.databinding.PlaceholderFrameBinding;
import app.databinding.FilterTagBinding;
import app.databinding.NotLoginBinding;
import app.databinding.ImageClickBinding;
import app.databinding.MatchInfoBindingImpl;
import app.databinding.ContainerBinding;
import app.databinding.StatisticsBinding;
import app.databinding.EmptyStateBinding;
import app.databinding.EmptyItemBinding;
import app.databinding.PlayerStatBinding;
import app.databinding.ItemRootBinding;
import app.databinding.ChannelItemBinding;
import app.databinding.ChatMessageItemBinding;
import app.databinding.ChatImageMessageBinding;
import app.databinding.ChatItemBinding;
import app.databinding.CircleItemBinding2;
import app.databinding.CircleItemBinding3;
import app.databinding.CommentItemBinding;
import app.databinding.CourseItemBinding2;
import app.databinding.PointsItemBinding;
import app.databinding.MatchTagBinding;
import app.databinding.ClickableItemBinding;
import app.databinding.LiveItemBinding;
import app.databinding.LiveItemBinding2;
import app.databinding.ItemProgressTextBinding;
import app.databinding.MatchEventItemBinding;
import app.databinding.ItemMatchEventBinding2;
import app.databinding.BasketballMatchItemBinding;
import app.databinding.MatchItemBinding;
import app.databinding.ItemMatchBinding;
import app.databinding.ItemWeekRecommendsBinding;
import app.databinding.NewsCommentItemBinding2;
import app.databinding.NewsItemBinding;
import app.databinding.NewsItemBinding2;
import app.databinding.NewsItemBinding3;
import app.databinding.EmptyPromptBinding;
import app.databinding.NotifyListItemBinding;
import app.databinding.ItemSkillBinding3;
import app.databinding.MatchTagBinding2;
import app.databinding.RankingItemBinding;
import app.databinding.RecordItemBinding;
import app.databinding.RunItemBinding;
import app.databinding.ItemSkillBinding;
import app.databinding.ItemCircleBinding;
import app.databinding.TaskItemBinding2;
import app.databinding.TaskItemBinding3;
import app.databinding.ClickableImageBinding;
import app.databinding.BannerBinding;
import app.databinding.ItemNewsAdBinding;
import app.databinding.CommentItemBinding2;
import app.databinding.ItemWithdrawRecordBinding2;
import app.databinding.SingleViewBinding;
import app.databinding.StateTextBinding;
import app.databinding.ShareDialogBinding;
import app.databinding.ProtocolBinding2;
import app.databinding.ItemTeamStatsBinding;
import app.databinding.ItemMatchEventBinding;
import app.databinding.MatchSituationBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup here keys on a layout resource id, an internal id from 1 to 172, or a tag string,
 * and the three must stay in step. Adding a layout takes four edits: a constant, a
 * LAYOUT_ID_BY_VIEW_ID entry, a case in the group method its id falls into, and a LayoutTagLookup
 * entry. If any of these is missing, that layout resolves to null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal ids start at 1, not 0. SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder reads 0 as an unknown layout, so 0 must never be a real id. Ids run densely up
     * to 172 in ASCII order of layout name.
     */
    public static final int LAYOUT_ACTIVITY_ABOUT = 1;

    public static final int LAYOUT_ACTIVITY_ARTICLE = 2;

    public static final int LAYOUT_ACTIVITY_ARTICLE_INFO = 3;

    public static final int LAYOUT_ACTIVITY_BADGE = 4;

    public static final int LAYOUT_ACTIVITY_BASKETBALL = 5;

    public static final int LAYOUT_ACTIVITY_BIND_EMAIL = 6;

    /**
     * Like every constant here, this one matters only through its value. Id 7 gives (7 - 1) / 50 =
     * 0 in getDataBinder, so createBindingGroup1 must hold its case.
     */
    public static final int LAYOUT_ACTIVITY_BIND_PHONE = 7;

    public static final int LAYOUT_ACTIVITY_COMMENT_DETAIL = 8;

    public static final int LAYOUT_ACTIVITY_CONCERN = 9;

    public static final int LAYOUT_ACTIVITY_COURSE = 10;

    public static final int LAYOUT_ACTIVITY_COURSE_WEB = 11;

    public static final int LAYOUT_ACTIVITY_DETAIL = 12;

    public static final int LAYOUT_ACTIVITY_DYNAMIC = 13;

    public static final int LAYOUT_ACTIVITY_EDIT_NICK = 14;

    public static final int LAYOUT_ACTIVITY_EDIT_PWD = 15;

    /**
     * Ids 16 and 24 are both login-style screens but build different classes, ActivityLoginBinding
     * and ActivityLoginBinding3. The class depends on the id, so two layouts with similar names
     * still need separate ids.
     */
    public static final int LAYOUT_ACTIVITY_EMAIL = 16;

    public static final int LAYOUT_ACTIVITY_EMAIL_REGIST = 17;

    public static final int LAYOUT_ACTIVITY_FEEDBACK = 18;

    public static final int LAYOUT_ACTIVITY_FILTER = 19;

    public static final int LAYOUT_ACTIVITY_FORGET_PWD = 20;

    public static final int LAYOUT_ACTIVITY_INTEGRAL_DETAIL = 21;

    public static final int LAYOUT_ACTIVITY_INVITE = 22;

    /**
     * Id 23 routes to group 1 because (23 - 1) / 50 = 0. There it builds VideoPlayerBinding, while
     * id 5 builds ActivityLiveBinding.
     */
    public static final int LAYOUT_ACTIVITY_LIVE = 23;

    public static final int LAYOUT_ACTIVITY_LOGIN = 24;

    public static final int LAYOUT_ACTIVITY_MAIN = 25;

    public static final int LAYOUT_ACTIVITY_MAIN_NEWS_DETAIL = 26;

    public static final int LAYOUT_ACTIVITY_MATCH = 27;

    public static final int LAYOUT_ACTIVITY_MATCH_FILTER = 28;

    public static final int LAYOUT_ACTIVITY_MATCH_INFO = 29;

    public static final int LAYOUT_ACTIVITY_MATCH_SETTING = 30;

    public static final int LAYOUT_ACTIVITY_MESSAGE = 31;

    public static final int LAYOUT_ACTIVITY_MINE_SET = 32;

    public static final int LAYOUT_ACTIVITY_MODIFY_PWD = 33;

    public static final int LAYOUT_ACTIVITY_NEW_CHANNEL = 34;

    public static final int LAYOUT_ACTIVITY_NOTIFY_DATAS = 35;

    public static final int LAYOUT_ACTIVITY_OFFICAIL_SERVICE = 36;

    public static final int LAYOUT_ACTIVITY_PLAYER = 37;

    public static final int LAYOUT_ACTIVITY_POSTS = 38;

    public static final int LAYOUT_ACTIVITY_PROFILE = 39;

    public static final int LAYOUT_ACTIVITY_RANKING = 40;

    public static final int LAYOUT_ACTIVITY_RECORD = 41;

    public static final int LAYOUT_ACTIVITY_REGIST = 42;

    public static final int LAYOUT_ACTIVITY_RUN = 43;

    public static final int LAYOUT_ACTIVITY_RUN_RECORD = 44;

    public static final int LAYOUT_ACTIVITY_SIGN = 45;

    public static final int LAYOUT_ACTIVITY_SKILL = 46;

    public static final int LAYOUT_ACTIVITY_SPLASH = 47;

    public static final int LAYOUT_ACTIVITY_SPORTRESULT = 48;

    public static final int LAYOUT_ACTIVITY_TAKE_CASH = 49;

    /**
     * Id 50 is the last id in createBindingGroup1, since (50 - 1) / 50 = 0. Renumbering it to 51
     * would send it to createBindingGroup2, which has no case for it, and getDataBinder would then
     * return null.
     */
    public static final int LAYOUT_ACTIVITY_TALK = 50;

    /**
     * (51 - 1) / 50 = 1, so id 51 opens the range 51 to 100 that createBindingGroup2 handles.
     */
    public static final int LAYOUT_ACTIVITY_TASK = 51;

    public static final int LAYOUT_ACTIVITY_USER_NAME_REGIST = 52;

    public static final int LAYOUT_ACTIVITY_VERIFY_EMAIL = 53;

    public static final int LAYOUT_ACTIVITY_VERIFY_PHONE = 54;

    public static final int LAYOUT_ACTIVITY_VEST = 55;

    public static final int LAYOUT_ACTIVITY_VESTWEB = 56;

    public static final int LAYOUT_ACTIVITY_VIDEO_DETAIL = 57;

    public static final int LAYOUT_ACTIVITY_WECHAT_LOGIN = 58;

    public static final int LAYOUT_ACTIVITY_WITHDRAW = 59;

    public static final int LAYOUT_ACTIVITY_WITHDRAW_DETAIL = 60;

    public static final int LAYOUT_ACTIVITY_WITHDRAW_RECORD = 61;

    /**
     * Id 62 is the first of the child_ layouts. Its place in the numbering comes from ASCII name
     * order, and it still falls in group 2 because (62 - 1) / 50 = 1.
     */
    public static final int LAYOUT_CHILD_BASKETBALL_SCORE = 62;

    public static final int LAYOUT_CHILD_HOME_BACKLIST = 63;

    public static final int LAYOUT_DIALOG_BADGE = 64;

    public static final int LAYOUT_DIALOG_BIND_PHONE = 65;

    public static final int LAYOUT_DIALOG_CONFIRM_CASH = 66;

    public static final int LAYOUT_DIALOG_DEL_ACCOUNT = 67;

    public static final int LAYOUT_DIALOG_EXCHANGE = 68;

    public static final int LAYOUT_DIALOG_EXCHANGE_SUCCESS = 69;

    public static final int LAYOUT_EMPTY_NO_NOTIFY_MSG = 70;

    public static final int LAYOUT_EMPTY_VIEW_NO_WITHDRAW_DATA = 71;

    public static final int LAYOUT_FRAG_MINE = 72;

    public static final int LAYOUT_FRAGMENT_ANALYZE = 73;

    public static final int LAYOUT_FRAGMENT_BASKETBALL_ANALYZE = 74;

    public static final int LAYOUT_FRAGMENT_BASKETBALL_ODDS = 75;

    public static final int LAYOUT_FRAGMENT_BASKETBALL_ODDS_CHILD = 76;

    public static final int LAYOUT_FRAGMENT_CRCLE = 77;

    public static final int LAYOUT_FRAGMENT_EXPERIENCE = 78;

    public static final int LAYOUT_FRAGMENT_FIND = 79;

    /**
     * Id 80 is one of three ids with two accepted tags, a "layout/" one and a "layout-land/" one.
     * Both tags map to the same layout resource, and the tag alone picks the binding class.
     */
    public static final int LAYOUT_FRAGMENT_LIVE_ROUTES = 80;

    public static final int LAYOUT_FRAGMENT_LIVE_TAB_CHAT = 81;

    public static final int LAYOUT_FRAGMENT_LIVE_TAB_SITUATION = 82;

    public static final int LAYOUT_FRAGMENT_MAIN_MATCH = 83;

    public static final int LAYOUT_FRAGMENT_MAIN_MINE = 84;

    public static final int LAYOUT_FRAGMENT_MAIN_NEWS = 85;

    public static final int LAYOUT_FRAGMENT_MATCH_BASKETBALL = 86;

    public static final int LAYOUT_FRAGMENT_MATCH_DATA = 87;

    public static final int LAYOUT_FRAGMENT_MATCH_FILTER = 88;

    public static final int LAYOUT_FRAGMENT_MATCH_HOT = 89;

    public static final int LAYOUT_FRAGMENT_MATCH_RANGE_SETTING = 90;

    public static final int LAYOUT_FRAGMENT_MINE = 91;

    public static final int LAYOUT_FRAGMENT_NEWS = 92;

    public static final int LAYOUT_FRAGMENT_NEWS_COMMENT = 93;

    public static final int LAYOUT_FRAGMENT_ODDS = 94;

    public static final int LAYOUT_FRAGMENT_RANKING = 95;

    /**
     * Id 96 also accepts both a "layout/" and a "layout-land/" tag. Each tag builds a different
     * share dialog binding class.
     */
    public static final int LAYOUT_FRAGMENT_SHARE = 96;

    public static final int LAYOUT_FRAGMENT_SHARE_BOTTOM = 97;

    public static final int LAYOUT_FRAGMENT_SPORT = 98;

    public static final int LAYOUT_FRAGMENT_TAB_NEWS = 99;

    /**
     * Id 100 is the last id in group 2: (100 - 1) / 50 = 1, while 101 would give 2.
     */
    public static final int LAYOUT_FRAGMENT_TASK = 100;

    /**
     * (101 - 1) / 50 = 2, so id 101 opens the range 101 to 150 that createBindingGroup3 handles.
     */
    public static final int LAYOUT_FRAGMENT_TUTORIUL = 101;

    public static final int LAYOUT_FRAGMENT_VIDEO_COMMENT = 102;

    public static final int LAYOUT_FRAGMENT_WITHDRAW = 103;

    public static final int LAYOUT_FRAGMENT_ZHENRONG = 104;

    public static final int LAYOUT_INCLUDE_BASKETBALL_MATCH_INFO = 105;

    public static final int LAYOUT_INCLUDE_BASKETBALL_PLAYER = 106;

    public static final int LAYOUT_INCLUDE_BASKETBALL_STATISTICS = 107;

    public static final int LAYOUT_INCLUDE_LIVE_MATCH_ADS = 108;

    public static final int LAYOUT_INCLUDE_LIVE_MATCH_INFO = 109;

    public static final int LAYOUT_INCLUDE_MAIN_PAGE_ADS = 110;

    public static final int LAYOUT_ITEM_ARTICLE = 111;

    public static final int LAYOUT_ITEM_ARTICLE1 = 112;

    public static final int LAYOUT_ITEM_BACKLIST = 113;

    public static final int LAYOUT_ITEM_BACKLIST_HEADER = 114;

    public static final int LAYOUT_ITEM_BADGE = 115;

    public static final int LAYOUT_ITEM_BADGE_MORE = 116;

    public static final int LAYOUT_ITEM_BASKETBALL_FILTER = 117;

    public static final int LAYOUT_ITEM_BASKETBALL_LOGIN = 118;

    public static final int LAYOUT_ITEM_BASKETBALL_MATCH_AD = 119;

    public static final int LAYOUT_ITEM_BASKETBALL_MATCH_DATE = 120;

    public static final int LAYOUT_ITEM_BASKETBALL_ODDS = 121;

    public static final int LAYOUT_ITEM_BASKETBALL_ODDS1 = 122;

    public static final int LAYOUT_ITEM_BASKETBALL_ODDS1_HEADER = 123;

    public static final int LAYOUT_ITEM_BASKETBALL_ODDS_HEADER = 124;

    public static final int LAYOUT_ITEM_BASKETBALL_PLAYER_SCORE = 125;

    public static final int LAYOUT_ITEM_BASKETBALL_PLAYER_SCORE_HEADER = 126;

    public static final int LAYOUT_ITEM_CHANNEL_INFO = 127;

    public static final int LAYOUT_ITEM_CHAT_CENTER = 128;

    public static final int LAYOUT_ITEM_CHAT_LEFT = 129;

    public static final int LAYOUT_ITEM_CHAT_RIGHT = 130;

    public static final int LAYOUT_ITEM_CIRCLE = 131;

    public static final int LAYOUT_ITEM_CIRCLE_DYNAMIC = 132;

    public static final int LAYOUT_ITEM_COMMENT_DETAIL = 133;

    public static final int LAYOUT_ITEM_COURSE = 134;

    public static final int LAYOUT_ITEM_EXCHANGE = 135;

    public static final int LAYOUT_ITEM_FILTER = 136;

    public static final int LAYOUT_ITEM_FIND_TALK = 137;

    /**
     * Id 138 is the third id with both portrait and "layout-land/" tags. Here the portrait tag is
     * tested first, but the two strings differ, so the order of the tests never changes the
     * result.
     */
    public static final int LAYOUT_ITEM_LIVE_INFO = 138;

    public static final int LAYOUT_ITEM_LIVE_SITUATION_FIRST_SEGMENT = 139;

    public static final int LAYOUT_ITEM_LIVE_SITUATION_THIRD_SEGMENT = 140;

    public static final int LAYOUT_ITEM_LIVE_SITUATION_THIRD_SEGMENT_HEAER_FOOTER = 141;

    public static final int LAYOUT_ITEM_MATCH_BASKETBALL = 142;

    public static final int LAYOUT_ITEM_MATCH_INFO = 143;

    public static final int LAYOUT_ITEM_MATCH_MORE = 144;

    public static final int LAYOUT_ITEM_NEWS = 145;

    public static final int LAYOUT_ITEM_NEWS_COMMENT = 146;

    public static final int LAYOUT_ITEM_NEWS_TYPE_VIDEO = 147;

    public static final int LAYOUT_ITEM_NEWS_TYPE_WEB = 148;

    public static final int LAYOUT_ITEM_NEWS_WEB_CONSTRAINT = 149;

    /**
     * Id 150 closes group 3, since 149 / 50 = 2.
     */
    public static final int LAYOUT_ITEM_NOT_GAME = 150;

    /**
     * (151 - 1) / 50 = 3, so id 151 opens the last range, 151 to 172, which createBindingGroup4
     * handles.
     */
    public static final int LAYOUT_ITEM_NOTIFY = 151;

    public static final int LAYOUT_ITEM_NSKILL = 152;

    public static final int LAYOUT_ITEM_PINYIN_FILTER = 153;

    public static final int LAYOUT_ITEM_RANKING = 154;

    public static final int LAYOUT_ITEM_RECORD = 155;

    public static final int LAYOUT_ITEM_RUN_RECORD = 156;

    public static final int LAYOUT_ITEM_SKILL = 157;

    public static final int LAYOUT_ITEM_TALK = 158;

    public static final int LAYOUT_ITEM_TASK = 159;

    public static final int LAYOUT_ITEM_TASK_STATE = 160;

    public static final int LAYOUT_ITEM_TUTORIUL = 161;

    public static final int LAYOUT_ITEM_TYPE_BANNER = 162;

    public static final int LAYOUT_ITEM_TYPE_NEWS_ADS = 163;

    public static final int LAYOUT_ITEM_VIDEO_DETAIL_COMMENT = 164;

    public static final int LAYOUT_ITEM_WITHDRAW_RECORD = 165;

    public static final int LAYOUT_LAYOUT_VIEW_DIVIDER = 166;

    public static final int LAYOUT_NO_DATA = 167;

    public static final int LAYOUT_POPUP_SHARE = 168;

    public static final int LAYOUT_PROTOCOL = 169;

    public static final int LAYOUT_SEGMENT_MATCH_SITUATION_FIRST = 170;

    public static final int LAYOUT_SEGMENT_MATCH_SITUATION_SECOND = 171;

    /**
     * Id 172 is the highest id: 171 / 50 = 3. Any id of 201 or more would give 4, which
     * getDataBinder's switch has no case for, so it would fall through to null.
     */
    public static final int LAYOUT_SEGMENT_MATCH_SITUATION_THIRD = 172;

    /**
     * Keys are layout resource ids and values are the internal ids above; the field name says view
     * id, but the keys are layout ids. The initial capacity of 172 equals the number of put calls
     * below, one per internal id.
     */
    public static final SparseIntArray LAYOUT_ID_BY_VIEW_ID = new SparseIntArray(172);


    static {
        // The put calls follow the constants from 1 to 172. Only the stored value drives dispatch,
        // so their order does not matter. A layout left out here reads as 0 and is treated as
        // unknown.
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_about, LAYOUT_ACTIVITY_ABOUT);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_article, LAYOUT_ACTIVITY_ARTICLE);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_article_info, LAYOUT_ACTIVITY_ARTICLE_INFO);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_badge, LAYOUT_ACTIVITY_BADGE);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_basketball, LAYOUT_ACTIVITY_BASKETBALL);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_bind_email, LAYOUT_ACTIVITY_BIND_EMAIL);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITY_BIND_PHONE);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_comment_detail, LAYOUT_ACTIVITY_COMMENT_DETAIL);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_concern, LAYOUT_ACTIVITY_CONCERN);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_course, LAYOUT_ACTIVITY_COURSE);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_course_web, LAYOUT_ACTIVITY_COURSE_WEB);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_detail, LAYOUT_ACTIVITY_DETAIL);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_dynamic, LAYOUT_ACTIVITY_DYNAMIC);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_edit_nick, LAYOUT_ACTIVITY_EDIT_NICK);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_edit_pwd, LAYOUT_ACTIVITY_EDIT_PWD);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_email, LAYOUT_ACTIVITY_EMAIL);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_email_regist, LAYOUT_ACTIVITY_EMAIL_REGIST);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_feedback, LAYOUT_ACTIVITY_FEEDBACK);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_filter, LAYOUT_ACTIVITY_FILTER);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_forget_pwd, LAYOUT_ACTIVITY_FORGET_PWD);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_integral_detail, LAYOUT_ACTIVITY_INTEGRAL_DETAIL);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_invite, LAYOUT_ACTIVITY_INVITE);
        // activity_live gets internal id 23 here. createBindingGroup1 later matches only the tag
        // "layout/activity_live_0" for it.
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_live, LAYOUT_ACTIVITY_LIVE);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_login, LAYOUT_ACTIVITY_LOGIN);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_main, LAYOUT_ACTIVITY_MAIN);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_main_news_detail, LAYOUT_ACTIVITY_MAIN_NEWS_DETAIL);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_match, LAYOUT_ACTIVITY_MATCH);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_match_filter, LAYOUT_ACTIVITY_MATCH_FILTER);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_match_info, LAYOUT_ACTIVITY_MATCH_INFO);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_match_setting, LAYOUT_ACTIVITY_MATCH_SETTING);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_message, LAYOUT_ACTIVITY_MESSAGE);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_mine_set, LAYOUT_ACTIVITY_MINE_SET);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_modify_pwd, LAYOUT_ACTIVITY_MODIFY_PWD);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_new_channel, LAYOUT_ACTIVITY_NEW_CHANNEL);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_notify_datas, LAYOUT_ACTIVITY_NOTIFY_DATAS);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_officail_service, LAYOUT_ACTIVITY_OFFICAIL_SERVICE);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_player, LAYOUT_ACTIVITY_PLAYER);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_posts, LAYOUT_ACTIVITY_POSTS);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_profile, LAYOUT_ACTIVITY_PROFILE);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_ranking, LAYOUT_ACTIVITY_RANKING);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_record, LAYOUT_ACTIVITY_RECORD);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_regist, LAYOUT_ACTIVITY_REGIST);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_run, LAYOUT_ACTIVITY_RUN);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_run_record, LAYOUT_ACTIVITY_RUN_RECORD);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_sign, LAYOUT_ACTIVITY_SIGN);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_skill, LAYOUT_ACTIVITY_SKILL);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_splash, LAYOUT_ACTIVITY_SPLASH);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_sportresult, LAYOUT_ACTIVITY_SPORTRESULT);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_take_cash, LAYOUT_ACTIVITY_TAKE_CASH);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_talk, LAYOUT_ACTIVITY_TALK);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_task, LAYOUT_ACTIVITY_TASK);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_user_name_regist, LAYOUT_ACTIVITY_USER_NAME_REGIST);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_verify_email, LAYOUT_ACTIVITY_VERIFY_EMAIL);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_verify_phone, LAYOUT_ACTIVITY_VERIFY_PHONE);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_vest, LAYOUT_ACTIVITY_VEST);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_vestweb, LAYOUT_ACTIVITY_VESTWEB);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_video_detail, LAYOUT_ACTIVITY_VIDEO_DETAIL);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_wechat_login, LAYOUT_ACTIVITY_WECHAT_LOGIN);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_withdraw, LAYOUT_ACTIVITY_WITHDRAW);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_withdraw_detail, LAYOUT_ACTIVITY_WITHDRAW_DETAIL);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_withdraw_record, LAYOUT_ACTIVITY_WITHDRAW_RECORD);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.child_basketball_score, LAYOUT_CHILD_BASKETBALL_SCORE);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.child_home_backlist, LAYOUT_CHILD_HOME_BACKLIST);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.dialog_badge, LAYOUT_DIALOG_BADGE);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.dialog_bind_phone, LAYOUT_DIALOG_BIND_PHONE);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.dialog_confirm_cash, LAYOUT_DIALOG_CONFIRM_CASH);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.dialog_del_account, LAYOUT_DIALOG_DEL_ACCOUNT);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.dialog_exchange, LAYOUT_DIALOG_EXCHANGE);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.dialog_exchange_success, LAYOUT_DIALOG_EXCHANGE_SUCCESS);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.empty_no_notify_msg, LAYOUT_EMPTY_NO_NOTIFY_MSG);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.empty_view_no_withdraw_data, LAYOUT_EMPTY_VIEW_NO_WITHDRAW_DATA);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.frag_mine, LAYOUT_FRAG_MINE);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_analyze, LAYOUT_FRAGMENT_ANALYZE);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_basketball_analyze, LAYOUT_FRAGMENT_BASKETBALL_ANALYZE);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_basketball_odds, LAYOUT_FRAGMENT_BASKETBALL_ODDS);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_basketball_odds_child, LAYOUT_FRAGMENT_BASKETBALL_ODDS_CHILD);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_crcle, LAYOUT_FRAGMENT_CRCLE);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_experience, LAYOUT_FRAGMENT_EXPERIENCE);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_find, LAYOUT_FRAGMENT_FIND);
        // fragment_live_routes needs only one entry although two tags exist for it. Both variants
        // share one resource id, and createBindingGroup2 chooses between them later from the tag.
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_live_routes, LAYOUT_FRAGMENT_LIVE_ROUTES);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_live_tab_chat, LAYOUT_FRAGMENT_LIVE_TAB_CHAT);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_live_tab_situation, LAYOUT_FRAGMENT_LIVE_TAB_SITUATION);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_main_match, LAYOUT_FRAGMENT_MAIN_MATCH);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_main_mine, LAYOUT_FRAGMENT_MAIN_MINE);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_main_news, LAYOUT_FRAGMENT_MAIN_NEWS);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_match_basketball, LAYOUT_FRAGMENT_MATCH_BASKETBALL);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_match_data, LAYOUT_FRAGMENT_MATCH_DATA);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_match_filter, LAYOUT_FRAGMENT_MATCH_FILTER);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_match_hot, LAYOUT_FRAGMENT_MATCH_HOT);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_match_range_setting, LAYOUT_FRAGMENT_MATCH_RANGE_SETTING);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_mine, LAYOUT_FRAGMENT_MINE);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_news, LAYOUT_FRAGMENT_NEWS);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_news_comment, LAYOUT_FRAGMENT_NEWS_COMMENT);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_odds, LAYOUT_FRAGMENT_ODDS);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_ranking, LAYOUT_FRAGMENT_RANKING);
        // fragment_share likewise has a single entry for its two tags. Dispatch reaches case 96,
        // and the tag alone settles which binding is built.
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_share, LAYOUT_FRAGMENT_SHARE);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_share_bottom, LAYOUT_FRAGMENT_SHARE_BOTTOM);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_sport, LAYOUT_FRAGMENT_SPORT);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_tab_news, LAYOUT_FRAGMENT_TAB_NEWS);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_task, LAYOUT_FRAGMENT_TASK);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_tutoriul, LAYOUT_FRAGMENT_TUTORIUL);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_video_comment, LAYOUT_FRAGMENT_VIDEO_COMMENT);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_withdraw, LAYOUT_FRAGMENT_WITHDRAW);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_zhenrong, LAYOUT_FRAGMENT_ZHENRONG);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.include_basketball_match_info, LAYOUT_INCLUDE_BASKETBALL_MATCH_INFO);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.include_basketball_player, LAYOUT_INCLUDE_BASKETBALL_PLAYER);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.include_basketball_statistics, LAYOUT_INCLUDE_BASKETBALL_STATISTICS);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.include_live_match_ads, LAYOUT_INCLUDE_LIVE_MATCH_ADS);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.include_live_match_info, LAYOUT_INCLUDE_LIVE_MATCH_INFO);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.include_main_page_ads, LAYOUT_INCLUDE_MAIN_PAGE_ADS);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_article, LAYOUT_ITEM_ARTICLE);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_article1, LAYOUT_ITEM_ARTICLE1);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_backlist, LAYOUT_ITEM_BACKLIST);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_backlist_header, LAYOUT_ITEM_BACKLIST_HEADER);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_badge, LAYOUT_ITEM_BADGE);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_badge_more, LAYOUT_ITEM_BADGE_MORE);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_basketball_filter, LAYOUT_ITEM_BASKETBALL_FILTER);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_basketball_login, LAYOUT_ITEM_BASKETBALL_LOGIN);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_basketball_match_ad, LAYOUT_ITEM_BASKETBALL_MATCH_AD);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_basketball_match_date, LAYOUT_ITEM_BASKETBALL_MATCH_DATE);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_basketball_odds, LAYOUT_ITEM_BASKETBALL_ODDS);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_basketball_odds1, LAYOUT_ITEM_BASKETBALL_ODDS1);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_basketball_odds1_header, LAYOUT_ITEM_BASKETBALL_ODDS1_HEADER);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_basketball_odds_header, LAYOUT_ITEM_BASKETBALL_ODDS_HEADER);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_basketball_player_score, LAYOUT_ITEM_BASKETBALL_PLAYER_SCORE);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_basketball_player_score_header, LAYOUT_ITEM_BASKETBALL_PLAYER_SCORE_HEADER);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_channel_info, LAYOUT_ITEM_CHANNEL_INFO);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_chat_center, LAYOUT_ITEM_CHAT_CENTER);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_chat_left, LAYOUT_ITEM_CHAT_LEFT);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_chat_right, LAYOUT_ITEM_CHAT_RIGHT);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_circle, LAYOUT_ITEM_CIRCLE);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_circle_dynamic, LAYOUT_ITEM_CIRCLE_DYNAMIC);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_comment_detail, LAYOUT_ITEM_COMMENT_DETAIL);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_course, LAYOUT_ITEM_COURSE);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_exchange, LAYOUT_ITEM_EXCHANGE);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_filter, LAYOUT_ITEM_FILTER);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_find_talk, LAYOUT_ITEM_FIND_TALK);
        // item_live_info is the third layout whose single resource id stands for two tags. Its
        // case in createBindingGroup3 decides between them.
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_live_info, LAYOUT_ITEM_LIVE_INFO);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_live_situation_first_segment, LAYOUT_ITEM_LIVE_SITUATION_FIRST_SEGMENT);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_live_situation_third_segment, LAYOUT_ITEM_LIVE_SITUATION_THIRD_SEGMENT);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_live_situation_third_segment_heaer_footer, LAYOUT_ITEM_LIVE_SITUATION_THIRD_SEGMENT_HEAER_FOOTER);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_match_basketball, LAYOUT_ITEM_MATCH_BASKETBALL);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_match_info, LAYOUT_ITEM_MATCH_INFO);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_match_more, LAYOUT_ITEM_MATCH_MORE);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_news, LAYOUT_ITEM_NEWS);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_news_comment, LAYOUT_ITEM_NEWS_COMMENT);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_news_type_video, LAYOUT_ITEM_NEWS_TYPE_VIDEO);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_news_type_web, LAYOUT_ITEM_NEWS_TYPE_WEB);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_news_web_constraint, LAYOUT_ITEM_NEWS_WEB_CONSTRAINT);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_not_game, LAYOUT_ITEM_NOT_GAME);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_notify, LAYOUT_ITEM_NOTIFY);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_nskill, LAYOUT_ITEM_NSKILL);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_pinyin_filter, LAYOUT_ITEM_PINYIN_FILTER);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_ranking, LAYOUT_ITEM_RANKING);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_record, LAYOUT_ITEM_RECORD);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_run_record, LAYOUT_ITEM_RUN_RECORD);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_skill, LAYOUT_ITEM_SKILL);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_talk, LAYOUT_ITEM_TALK);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_task, LAYOUT_ITEM_TASK);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_task_state, LAYOUT_ITEM_TASK_STATE);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_tutoriul, LAYOUT_ITEM_TUTORIUL);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_type_banner, LAYOUT_ITEM_TYPE_BANNER);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_type_news_ads, LAYOUT_ITEM_TYPE_NEWS_ADS);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_video_detail_comment, LAYOUT_ITEM_VIDEO_DETAIL_COMMENT);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_withdraw_record, LAYOUT_ITEM_WITHDRAW_RECORD);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.layout_view_divider, LAYOUT_LAYOUT_VIEW_DIVIDER);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.no_data, LAYOUT_NO_DATA);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.popup_share, LAYOUT_POPUP_SHARE);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.protocol, LAYOUT_PROTOCOL);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.segment_match_situation_first, LAYOUT_SEGMENT_MATCH_SITUATION_FIRST);
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.segment_match_situation_second, LAYOUT_SEGMENT_MATCH_SITUATION_SECOND);
        // After this last entry the map holds 172 pairs, matching its initial capacity.
        LAYOUT_ID_BY_VIEW_ID.put(R.layout.segment_match_situation_third, LAYOUT_SEGMENT_MATCH_SITUATION_THIRD);
    }

    /**
     * Handles internal ids 1 to 50. The tag is the root view's tag, and getDataBinder has already
     * checked that it is not null. A matching tag selects the class to construct. Any other tag
     * throws IllegalArgumentException naming the layout and echoing the tag. An id with no case
     * here returns null.
     */
    private final ViewDataBinding createBindingGroup1(DataBindingComponent component, View view, int internalId, Object tag) {
        switch (internalId) {
            // Id 1 accepts only the exact string "layout/activity_about_0". equals on a non-String
            // tag is false, so such a tag also throws.
            case LAYOUT_ACTIVITY_ABOUT: {
                if ("layout/activity_about_0".equals(tag)) {
                    return new AboutBinding(component, view);
                }
                // This throw is reached when the tag is not the exact string above. For example, a
                // tag "layout/activity_article_0" on a view dispatched as id 1 yields the message
                // "The tag for activity_about is invalid. Received: layout/activity_article_0".
                throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
            }
            // Id 2 builds RefreshListBinding2. Other layouts use RefreshListBinding and
            // RefreshListBinding3 to 7, one class per layout, so swapping classes between cases
            // would bind a view with another layout's class.
            case LAYOUT_ACTIVITY_ARTICLE: {
                if ("layout/activity_article_0".equals(tag)) {
                    return new RefreshListBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_article is invalid. Received: " + tag);
            }
            // Id 3 builds ArticleDetailBinding when the tag names activity_article_info. Otherwise
            // the throw below names the layout.
            case LAYOUT_ACTIVITY_ARTICLE_INFO: {
                if ("layout/activity_article_info_0".equals(tag)) {
                    return new ArticleDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_article_info is invalid. Received: " + tag);
            }
            // Id 4 builds BadgeActivityBinding. The dialog_badge layout, id 64, uses the separate
            // class BadgeItemBinding2.
            case LAYOUT_ACTIVITY_BADGE: {
                if ("layout/activity_badge_0".equals(tag)) {
                    return new BadgeActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_badge is invalid. Received: " + tag);
            }
            // Id 5, activity_basketball, builds ActivityLiveBinding. The class is fixed by this
            // case, not by any similarity in names.
            case LAYOUT_ACTIVITY_BASKETBALL: {
                if ("layout/activity_basketball_0".equals(tag)) {
                    return new ActivityLiveBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_basketball is invalid. Received: " + tag);
            }
            // Id 6 accepts "layout/activity_bind_email_0" only and builds BindEmailBinding2.
            case LAYOUT_ACTIVITY_BIND_EMAIL: {
                if ("layout/activity_bind_email_0".equals(tag)) {
                    return new BindEmailBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bind_email is invalid. Received: " + tag);
            }
            // Id 7, activity_bind_phone, builds VerifyCodeBinding. dialog_bind_phone, id 65,
            // builds PhoneCodeBinding instead.
            case LAYOUT_ACTIVITY_BIND_PHONE: {
                if ("layout/activity_bind_phone_0".equals(tag)) {
                    return new VerifyCodeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
            }
            // Id 8 builds VideoDetailBinding3. VideoDetailBinding2 belongs to id 57, so the two
            // classes are tied to different layouts.
            case LAYOUT_ACTIVITY_COMMENT_DETAIL: {
                if ("layout/activity_comment_detail_0".equals(tag)) {
                    return new VideoDetailBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_comment_detail is invalid. Received: " + tag);
            }
            // Id 9 builds ActivityNewsListBinding. A tag from any other layout, even one that is
            // itself valid, throws here.
            case LAYOUT_ACTIVITY_CONCERN: {
                if ("layout/activity_concern_0".equals(tag)) {
                    return new ActivityNewsListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_concern is invalid. Received: " + tag);
            }
            // Id 10 builds CourseActivityBinding2. item_course, id 134, uses CourseItemBinding2.
            case LAYOUT_ACTIVITY_COURSE: {
                if ("layout/activity_course_0".equals(tag)) {
                    return new CourseActivityBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_course is invalid. Received: " + tag);
            }
            // Id 11 builds FragmentWebBinding. (11 - 1) / 50 = 0 is what brings it to this method.
            case LAYOUT_ACTIVITY_COURSE_WEB: {
                if ("layout/activity_course_web_0".equals(tag)) {
                    return new FragmentWebBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_course_web is invalid. Received: " + tag);
            }
            // Id 12 builds PostDetailBinding from the activity_detail tag.
            case LAYOUT_ACTIVITY_DETAIL: {
                if ("layout/activity_detail_0".equals(tag)) {
                    return new PostDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
            }
            // Id 13 builds RefreshLayoutBinding. Note that this is not one of the numbered
            // RefreshListBinding classes.
            case LAYOUT_ACTIVITY_DYNAMIC: {
                if ("layout/activity_dynamic_0".equals(tag)) {
                    return new RefreshLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dynamic is invalid. Received: " + tag);
            }
            // Id 14 accepts only the activity_edit_nick tag and builds EditNickBinding.
            case LAYOUT_ACTIVITY_EDIT_NICK: {
                if ("layout/activity_edit_nick_0".equals(tag)) {
                    return new EditNickBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_nick is invalid. Received: " + tag);
            }
            // Id 15 builds EditPwdBinding. activity_modify_pwd, id 33, uses ResetPwdBinding.
            case LAYOUT_ACTIVITY_EDIT_PWD: {
                if ("layout/activity_edit_pwd_0".equals(tag)) {
                    return new EditPwdBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_pwd is invalid. Received: " + tag);
            }
            // Id 16, activity_email, builds ActivityLoginBinding, while id 24 builds
            // ActivityLoginBinding3.
            case LAYOUT_ACTIVITY_EMAIL: {
                if ("layout/activity_email_0".equals(tag)) {
                    return new ActivityLoginBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_email is invalid. Received: " + tag);
            }
            // Id 17 builds ActivityEditBinding from the activity_email_regist tag.
            case LAYOUT_ACTIVITY_EMAIL_REGIST: {
                if ("layout/activity_email_regist_0".equals(tag)) {
                    return new ActivityEditBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_email_regist is invalid. Received: " + tag);
            }
            // Id 18 builds FeedbackActivityBinding2. A tag that names no layout at all also ends
            // in the throw below.
            case LAYOUT_ACTIVITY_FEEDBACK: {
                if ("layout/activity_feedback_0".equals(tag)) {
                    return new FeedbackActivityBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
            }
            // Id 19, activity_filter, builds HomeTabBinding. activity_match_filter, id 28, builds
            // MainTabBinding.
            case LAYOUT_ACTIVITY_FILTER: {
                if ("layout/activity_filter_0".equals(tag)) {
                    return new HomeTabBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
            }
            // Id 20 builds ForgetPwdBinding2.
            case LAYOUT_ACTIVITY_FORGET_PWD: {
                if ("layout/activity_forget_pwd_0".equals(tag)) {
                    return new ForgetPwdBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
            }
            // Id 21 builds IntegralExchangeBindingImpl from the activity_integral_detail tag.
            case LAYOUT_ACTIVITY_INTEGRAL_DETAIL: {
                if ("layout/activity_integral_detail_0".equals(tag)) {
                    return new IntegralExchangeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_integral_detail is invalid. Received: " + tag);
            }
            // Id 22 builds InviteCodeBinding.
            case LAYOUT_ACTIVITY_INVITE: {
                if ("layout/activity_invite_0".equals(tag)) {
                    return new InviteCodeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
            }
            // Id 23 builds VideoPlayerBinding. Only the portrait-style "layout/" tag is accepted
            // for it.
            case LAYOUT_ACTIVITY_LIVE: {
                if ("layout/activity_live_0".equals(tag)) {
                    return new VideoPlayerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_live is invalid. Received: " + tag);
            }
            // Id 24 builds ActivityLoginBinding3.
            case LAYOUT_ACTIVITY_LOGIN: {
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            // Id 25 builds MainActivityBinding from "layout/activity_main_0".
            // "layout/activity_main_news_detail_0" is a distinct string that belongs to id 26.
            case LAYOUT_ACTIVITY_MAIN: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new MainActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            // Id 26 builds NewsDetailBinding.
            case LAYOUT_ACTIVITY_MAIN_NEWS_DETAIL: {
                if ("layout/activity_main_news_detail_0".equals(tag)) {
                    return new NewsDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main_news_detail is invalid. Received: " + tag);
            }
            // Id 27 builds ActivityRefreshBinding from the activity_match tag.
            case LAYOUT_ACTIVITY_MATCH: {
                if ("layout/activity_match_0".equals(tag)) {
                    return new ActivityRefreshBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_match is invalid. Received: " + tag);
            }
            // Id 28 builds MainTabBinding. MainTabBinding2 belongs to id 55.
            case LAYOUT_ACTIVITY_MATCH_FILTER: {
                if ("layout/activity_match_filter_0".equals(tag)) {
                    return new MainTabBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_match_filter is invalid. Received: " + tag);
            }
            // Id 29 builds MatchInfoBinding2. item_basketball_match_date, id 120, builds
            // MatchInfoBindingImpl.
            case LAYOUT_ACTIVITY_MATCH_INFO: {
                if ("layout/activity_match_info_0".equals(tag)) {
                    return new MatchInfoBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_match_info is invalid. Received: " + tag);
            }
            // Id 30 builds SettingsBindingImpl.
            case LAYOUT_ACTIVITY_MATCH_SETTING: {
                if ("layout/activity_match_setting_0".equals(tag)) {
                    return new SettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_match_setting is invalid. Received: " + tag);
            }
            // Id 31 builds MessageListItemBinding from the activity_message tag.
            case LAYOUT_ACTIVITY_MESSAGE: {
                if ("layout/activity_message_0".equals(tag)) {
                    return new MessageListItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
            }
            // Id 32 builds MineSetBinding.
            case LAYOUT_ACTIVITY_MINE_SET: {
                if ("layout/activity_mine_set_0".equals(tag)) {
                    return new MineSetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_mine_set is invalid. Received: " + tag);
            }
            // Id 33 builds ResetPwdBinding.
            case LAYOUT_ACTIVITY_MODIFY_PWD: {
                if ("layout/activity_modify_pwd_0".equals(tag)) {
                    return new ResetPwdBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_modify_pwd is invalid. Received: " + tag);
            }
            // Id 34 builds NewsChannelBindingImpl.
            case LAYOUT_ACTIVITY_NEW_CHANNEL: {
                if ("layout/activity_new_channel_0".equals(tag)) {
                    return new NewsChannelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_channel is invalid. Received: " + tag);
            }
            // Id 35 builds NotifyListBinding. item_notify, id 151, uses NotifyListItemBinding.
            case LAYOUT_ACTIVITY_NOTIFY_DATAS: {
                if ("layout/activity_notify_datas_0".equals(tag)) {
                    return new NotifyListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_notify_datas is invalid. Received: " + tag);
            }
            // Id 36 accepts the activity_officail_service tag exactly as spelled and builds
            // ChatFragmentBinding. A differently spelled tag throws.
            case LAYOUT_ACTIVITY_OFFICAIL_SERVICE: {
                if ("layout/activity_officail_service_0".equals(tag)) {
                    return new ChatFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_officail_service is invalid. Received: " + tag);
            }
            // Id 37 builds ActivityDetailBinding. activity_detail, id 12, builds
            // PostDetailBinding.
            case LAYOUT_ACTIVITY_PLAYER: {
                if ("layout/activity_player_0".equals(tag)) {
                    return new ActivityDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
            }
            // Id 38 builds EditPostBinding from the activity_posts tag.
            case LAYOUT_ACTIVITY_POSTS: {
                if ("layout/activity_posts_0".equals(tag)) {
                    return new EditPostBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_posts is invalid. Received: " + tag);
            }
            // Id 39 builds MineProfileBinding.
            case LAYOUT_ACTIVITY_PROFILE: {
                if ("layout/activity_profile_0".equals(tag)) {
                    return new MineProfileBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
            }
            // Id 40 builds ActivityTabBinding. item_ranking, id 154, and fragment_ranking, id 95,
            // each have their own class.
            case LAYOUT_ACTIVITY_RANKING: {
                if ("layout/activity_ranking_0".equals(tag)) {
                    return new ActivityTabBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ranking is invalid. Received: " + tag);
            }
            // Id 41 builds the plain RefreshListBinding, the only one without a digit suffix.
            case LAYOUT_ACTIVITY_RECORD: {
                if ("layout/activity_record_0".equals(tag)) {
                    return new RefreshListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
            }
            // Id 42 builds RegistBinding2. activity_user_name_regist, id 52, builds
            // RegisterBinding.
            case LAYOUT_ACTIVITY_REGIST: {
                if ("layout/activity_regist_0".equals(tag)) {
                    return new RegistBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_regist is invalid. Received: " + tag);
            }
            // Id 43 builds SportsTimerBindingImpl. Worked path: R.layout.activity_run maps to 43,
            // and (43 - 1) / 50 = 0 brings it to this method.
            case LAYOUT_ACTIVITY_RUN: {
                if ("layout/activity_run_0".equals(tag)) {
                    return new SportsTimerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_run is invalid. Received: " + tag);
            }
            // Id 44 builds RefreshListBinding5.
            case LAYOUT_ACTIVITY_RUN_RECORD: {
                if ("layout/activity_run_record_0".equals(tag)) {
                    return new RefreshListBinding5(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_run_record is invalid. Received: " + tag);
            }
            // Id 45 builds CalendarBinding from the activity_sign tag.
            case LAYOUT_ACTIVITY_SIGN: {
                if ("layout/activity_sign_0".equals(tag)) {
                    return new CalendarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sign is invalid. Received: " + tag);
            }
            // Id 46 builds RefreshListBinding6.
            case LAYOUT_ACTIVITY_SKILL: {
                if ("layout/activity_skill_0".equals(tag)) {
                    return new RefreshListBinding6(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_skill is invalid. Received: " + tag);
            }
            // Id 47 builds AdsBindingImpl from the activity_splash tag.
            case LAYOUT_ACTIVITY_SPLASH: {
                if ("layout/activity_splash_0".equals(tag)) {
                    return new AdsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            // Id 48 builds RunResultBinding.
            case LAYOUT_ACTIVITY_SPORTRESULT: {
                if ("layout/activity_sportresult_0".equals(tag)) {
                    return new RunResultBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sportresult is invalid. Received: " + tag);
            }
            // Id 49 builds StepQrBinding from the activity_take_cash tag.
            case LAYOUT_ACTIVITY_TAKE_CASH: {
                if ("layout/activity_take_cash_0".equals(tag)) {
                    return new StepQrBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_take_cash is invalid. Received: " + tag);
            }
            // Id 50, the last case of this group, builds FragmentProfileBinding from the
            // activity_talk tag.
            case LAYOUT_ACTIVITY_TALK: {
                if ("layout/activity_talk_0".equals(tag)) {
                    return new FragmentProfileBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_talk is invalid. Received: " + tag);
            }
        }
        // This line is reached only for an id with no case above. getDataBinder sends only ids 1
        // to 50 here, and each of them has a case.
        return null;
    }

    /**
     * Handles internal ids 51 to 100 and follows the same rules as createBindingGroup1. Two ids
     * here, 80 and 96, accept a second "layout-land/" tag and build a different class for it.
     */
    private final ViewDataBinding createBindingGroup2(DataBindingComponent component, View view, int internalId, Object tag) {
        switch (internalId) {
            // Id 51 is the first case of this group: (51 - 1) / 50 = 1. It builds
            // TaskActivityBinding.
            case LAYOUT_ACTIVITY_TASK: {
                if ("layout/activity_task_0".equals(tag)) {
                    return new TaskActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_task is invalid. Received: " + tag);
            }
            // Id 52 builds RegisterBinding.
            case LAYOUT_ACTIVITY_USER_NAME_REGIST: {
                if ("layout/activity_user_name_regist_0".equals(tag)) {
                    return new RegisterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_name_regist is invalid. Received: " + tag);
            }
            // Id 53 builds VerifyEmailBinding.
            case LAYOUT_ACTIVITY_VERIFY_EMAIL: {
                if ("layout/activity_verify_email_0".equals(tag)) {
                    return new VerifyEmailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_verify_email is invalid. Received: " + tag);
            }
            // Id 54, activity_verify_phone, builds PhonePasswordBinding.
            case LAYOUT_ACTIVITY_VERIFY_PHONE: {
                if ("layout/activity_verify_phone_0".equals(tag)) {
                    return new PhonePasswordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_verify_phone is invalid. Received: " + tag);
            }
            // Id 55 builds MainTabBinding2.
            case LAYOUT_ACTIVITY_VEST: {
                if ("layout/activity_vest_0".equals(tag)) {
                    return new MainTabBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vest is invalid. Received: " + tag);
            }
            // Id 56 builds WebBindingImpl from the activity_vestweb tag. "layout/activity_vest_0"
            // belongs to id 55 and throws here.
            case LAYOUT_ACTIVITY_VESTWEB: {
                if ("layout/activity_vestweb_0".equals(tag)) {
                    return new WebBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vestweb is invalid. Received: " + tag);
            }
            // Id 57 builds VideoDetailBinding2.
            case LAYOUT_ACTIVITY_VIDEO_DETAIL: {
                if ("layout/activity_video_detail_0".equals(tag)) {
                    return new VideoDetailBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
            }
            // Id 58 builds HeaderBinding when the tag matches exactly.
            case LAYOUT_ACTIVITY_WECHAT_LOGIN: {
                if ("layout/activity_wechat_login_0".equals(tag)) {
                    return new HeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_wechat_login is invalid. Received: " + tag);
            }
            // Id 59 builds FrameContainerBinding from the activity_withdraw tag.
            case LAYOUT_ACTIVITY_WITHDRAW: {
                if ("layout/activity_withdraw_0".equals(tag)) {
                    return new FrameContainerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
            }
            // Id 60 builds WithdrawDetailBinding2.
            case LAYOUT_ACTIVITY_WITHDRAW_DETAIL: {
                if ("layout/activity_withdraw_detail_0".equals(tag)) {
                    return new WithdrawDetailBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_withdraw_detail is invalid. Received: " + tag);
            }
            // Id 61 builds WithdrawBinding2. item_withdraw_record, id 165, uses
            // ItemWithdrawRecordBinding2.
            case LAYOUT_ACTIVITY_WITHDRAW_RECORD: {
                if ("layout/activity_withdraw_record_0".equals(tag)) {
                    return new WithdrawBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_withdraw_record is invalid. Received: " + tag);
            }
            // Id 62 builds CounterTextBinding from the child_basketball_score tag.
            case LAYOUT_CHILD_BASKETBALL_SCORE: {
                if ("layout/child_basketball_score_0".equals(tag)) {
                    return new CounterTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for child_basketball_score is invalid. Received: " + tag);
            }
            // Id 63 builds ViewTitleBinding.
            case LAYOUT_CHILD_HOME_BACKLIST: {
                if ("layout/child_home_backlist_0".equals(tag)) {
                    return new ViewTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for child_home_backlist is invalid. Received: " + tag);
            }
            // Id 64 builds BadgeItemBinding2. item_badge, id 115, builds BadgeItemBindingImpl.
            case LAYOUT_DIALOG_BADGE: {
                if ("layout/dialog_badge_0".equals(tag)) {
                    return new BadgeItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_badge is invalid. Received: " + tag);
            }
            // Id 65 builds PhoneCodeBinding.
            case LAYOUT_DIALOG_BIND_PHONE: {
                if ("layout/dialog_bind_phone_0".equals(tag)) {
                    return new PhoneCodeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_bind_phone is invalid. Received: " + tag);
            }
            // Id 66 builds DialogBinding. DialogBinding2 belongs to id 68.
            case LAYOUT_DIALOG_CONFIRM_CASH: {
                if ("layout/dialog_confirm_cash_0".equals(tag)) {
                    return new DialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_confirm_cash is invalid. Received: " + tag);
            }
            // Id 67, dialog_del_account, builds PhoneLoginBinding.
            case LAYOUT_DIALOG_DEL_ACCOUNT: {
                if ("layout/dialog_del_account_0".equals(tag)) {
                    return new PhoneLoginBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_del_account is invalid. Received: " + tag);
            }
            // Id 68 builds DialogBinding2.
            case LAYOUT_DIALOG_EXCHANGE: {
                if ("layout/dialog_exchange_0".equals(tag)) {
                    return new DialogBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_exchange is invalid. Received: " + tag);
            }
            // Id 69 builds TeamItemBindingImpl from the dialog_exchange_success tag.
            case LAYOUT_DIALOG_EXCHANGE_SUCCESS: {
                if ("layout/dialog_exchange_success_0".equals(tag)) {
                    return new TeamItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_exchange_success is invalid. Received: " + tag);
            }
            // Id 70 builds SimpleLinearBinding.
            case LAYOUT_EMPTY_NO_NOTIFY_MSG: {
                if ("layout/empty_no_notify_msg_0".equals(tag)) {
                    return new SimpleLinearBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for empty_no_notify_msg is invalid. Received: " + tag);
            }
            // Id 71 builds TextShareBinding.
            case LAYOUT_EMPTY_VIEW_NO_WITHDRAW_DATA: {
                if ("layout/empty_view_no_withdraw_data_0".equals(tag)) {
                    return new TextShareBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for empty_view_no_withdraw_data is invalid. Received: " + tag);
            }
            // Id 72, frag_mine, builds AccountSettingsBinding. fragment_mine, id 91, is a
            // different layout and builds DeleteAccountBinding.
            case LAYOUT_FRAG_MINE: {
                if ("layout/frag_mine_0".equals(tag)) {
                    return new AccountSettingsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for frag_mine is invalid. Received: " + tag);
            }
            // Id 73 builds AdsImageBinding.
            case LAYOUT_FRAGMENT_ANALYZE: {
                if ("layout/fragment_analyze_0".equals(tag)) {
                    return new AdsImageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_analyze is invalid. Received: " + tag);
            }
            // Id 74 builds BasketballDetailBinding.
            case LAYOUT_FRAGMENT_BASKETBALL_ANALYZE: {
                if ("layout/fragment_basketball_analyze_0".equals(tag)) {
                    return new BasketballDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_basketball_analyze is invalid. Received: " + tag);
            }
            // Id 75 builds MatchTabBinding.
            case LAYOUT_FRAGMENT_BASKETBALL_ODDS: {
                if ("layout/fragment_basketball_odds_0".equals(tag)) {
                    return new MatchTabBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_basketball_odds is invalid. Received: " + tag);
            }
            // Id 76 builds FragmentListBinding.
            case LAYOUT_FRAGMENT_BASKETBALL_ODDS_CHILD: {
                if ("layout/fragment_basketball_odds_child_0".equals(tag)) {
                    return new FragmentListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_basketball_odds_child is invalid. Received: " + tag);
            }
            // Id 77 accepts the fragment_crcle tag as spelled and builds RefreshListBinding7.
            case LAYOUT_FRAGMENT_CRCLE: {
                if ("layout/fragment_crcle_0".equals(tag)) {
                    return new RefreshListBinding7(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_crcle is invalid. Received: " + tag);
            }
            // Id 78 builds WebContainerBinding.
            case LAYOUT_FRAGMENT_EXPERIENCE: {
                if ("layout/fragment_experience_0".equals(tag)) {
                    return new WebContainerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_experience is invalid. Received: " + tag);
            }
            // Id 79 builds HomeBinding.
            case LAYOUT_FRAGMENT_FIND: {
                if ("layout/fragment_find_0".equals(tag)) {
                    return new HomeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
            }
            // Id 80 tries two tags in turn: the landscape tag builds LiveInfoListBinding and the
            // portrait tag builds LiveInfoItemBinding. LayoutTagLookup maps both strings to
            // R.layout.fragment_live_routes, so only the tag tells the variants apart.
            case LAYOUT_FRAGMENT_LIVE_ROUTES: {
                if ("layout-land/fragment_live_routes_0".equals(tag)) {
                    return new LiveInfoListBinding(component, view);
                }
                if ("layout/fragment_live_routes_0".equals(tag)) {
                    return new LiveInfoItemBinding(component, view);
                }
                // Reached only when the tag is neither of the two strings above. A tag such as
                // "layout-land/item_live_info_0" lands here and is echoed in the message.
                throw new IllegalArgumentException("The tag for fragment_live_routes is invalid. Received: " + tag);
            }
            // Id 81 builds LiveMatchTabBinding.
            case LAYOUT_FRAGMENT_LIVE_TAB_CHAT: {
                if ("layout/fragment_live_tab_chat_0".equals(tag)) {
                    return new LiveMatchTabBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_live_tab_chat is invalid. Received: " + tag);
            }
            // Id 82 builds LiveMatchTabBinding2.
            case LAYOUT_FRAGMENT_LIVE_TAB_SITUATION: {
                if ("layout/fragment_live_tab_situation_0".equals(tag)) {
                    return new LiveMatchTabBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_live_tab_situation is invalid. Received: " + tag);
            }
            // Id 83 builds GameMatchBinding.
            case LAYOUT_FRAGMENT_MAIN_MATCH: {
                if ("layout/fragment_main_match_0".equals(tag)) {
                    return new GameMatchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_match is invalid. Received: " + tag);
            }
            // Id 84 builds ScoreRedBindingImpl.
            case LAYOUT_FRAGMENT_MAIN_MINE: {
                if ("layout/fragment_main_mine_0".equals(tag)) {
                    return new ScoreRedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_mine is invalid. Received: " + tag);
            }
            // Id 85 builds NewsBinding.
            case LAYOUT_FRAGMENT_MAIN_NEWS: {
                if ("layout/fragment_main_news_0".equals(tag)) {
                    return new NewsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_news is invalid. Received: " + tag);
            }
            // Id 86 builds BasketballScheduleBinding.
            case LAYOUT_FRAGMENT_MATCH_BASKETBALL: {
                if ("layout/fragment_match_basketball_0".equals(tag)) {
                    return new BasketballScheduleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_match_basketball is invalid. Received: " + tag);
            }
            // Id 87 builds MatchListBinding.
            case LAYOUT_FRAGMENT_MATCH_DATA: {
                if ("layout/fragment_match_data_0".equals(tag)) {
                    return new MatchListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_match_data is invalid. Received: " + tag);
            }
            // Id 88 builds FragmentMatchListBinding.
            case LAYOUT_FRAGMENT_MATCH_FILTER: {
                if ("layout/fragment_match_filter_0".equals(tag)) {
                    return new FragmentMatchListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_match_filter is invalid. Received: " + tag);
            }
            // Id 89 builds MatchListFragmentBinding, a different class from
            // FragmentMatchListBinding of id 88.
            case LAYOUT_FRAGMENT_MATCH_HOT: {
                if ("layout/fragment_match_hot_0".equals(tag)) {
                    return new MatchListFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_match_hot is invalid. Received: " + tag);
            }
            // Id 90 builds NotifySettingBinding.
            case LAYOUT_FRAGMENT_MATCH_RANGE_SETTING: {
                if ("layout/fragment_match_range_setting_0".equals(tag)) {
                    return new NotifySettingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_match_range_setting is invalid. Received: " + tag);
            }
            // Id 91 builds DeleteAccountBinding.
            case LAYOUT_FRAGMENT_MINE: {
                if ("layout/fragment_mine_0".equals(tag)) {
                    return new DeleteAccountBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
            }
            // Id 92 builds RefreshNoDataBinding.
            case LAYOUT_FRAGMENT_NEWS: {
                if ("layout/fragment_news_0".equals(tag)) {
                    return new RefreshNoDataBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
            }
            // Id 93 builds RefreshListBinding3.
            case LAYOUT_FRAGMENT_NEWS_COMMENT: {
                if ("layout/fragment_news_comment_0".equals(tag)) {
                    return new RefreshListBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_news_comment is invalid. Received: " + tag);
            }
            // Id 94 builds LiveMatchAdBinding.
            case LAYOUT_FRAGMENT_ODDS: {
                if ("layout/fragment_odds_0".equals(tag)) {
                    return new LiveMatchAdBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_odds is invalid. Received: " + tag);
            }
            // Id 95 builds RefreshListBinding4.
            case LAYOUT_FRAGMENT_RANKING: {
                if ("layout/fragment_ranking_0".equals(tag)) {
                    return new RefreshListBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ranking is invalid. Received: " + tag);
            }
            // Id 96: the landscape tag builds ShareDialogBinding3 and the portrait tag builds
            // ShareDialogBinding2. popup_share, id 168, builds ShareDialogBinding.
            case LAYOUT_FRAGMENT_SHARE: {
                if ("layout-land/fragment_share_0".equals(tag)) {
                    return new ShareDialogBinding3(component, view);
                }
                if ("layout/fragment_share_0".equals(tag)) {
                    return new ShareDialogBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_share is invalid. Received: " + tag);
            }
            // Id 97 builds ShareMenuBinding.
            case LAYOUT_FRAGMENT_SHARE_BOTTOM: {
                if ("layout/fragment_share_bottom_0".equals(tag)) {
                    return new ShareMenuBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_share_bottom is invalid. Received: " + tag);
            }
            // Id 98 builds StepCountBinding.
            case LAYOUT_FRAGMENT_SPORT: {
                if ("layout/fragment_sport_0".equals(tag)) {
                    return new StepCountBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sport is invalid. Received: " + tag);
            }
            // Id 99 builds NewsVideoBinding.
            case LAYOUT_FRAGMENT_TAB_NEWS: {
                if ("layout/fragment_tab_news_0".equals(tag)) {
                    return new NewsVideoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tab_news is invalid. Received: " + tag);
            }
            // Id 100 is the last case of this group: (100 - 1) / 50 = 1. It builds
            // TaskFragmentBinding.
            case LAYOUT_FRAGMENT_TASK: {
                if ("layout/fragment_task_0".equals(tag)) {
                    return new TaskFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
            }
        }
        // This line is reached only for an id with no case above. getDataBinder sends only ids 51
        // to 100 here.
        return null;
    }

    /**
     * Handles internal ids 101 to 150 and follows the same tag rule as the other groups. Id 138 is
     * the one case here with a landscape variant.
     */
    private final ViewDataBinding createBindingGroup3(DataBindingComponent component, View view, int internalId, Object tag) {
        switch (internalId) {
            // Id 101 opens this group: (101 - 1) / 50 = 2. It accepts the fragment_tutoriul tag as
            // spelled.
            case LAYOUT_FRAGMENT_TUTORIUL: {
                if ("layout/fragment_tutoriul_0".equals(tag)) {
                    return new FragmentBannerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tutoriul is invalid. Received: " + tag);
            }
            // Id 102 builds VideoCommentFragmentBindingImpl.
            case LAYOUT_FRAGMENT_VIDEO_COMMENT: {
                if ("layout/fragment_video_comment_0".equals(tag)) {
                    return new VideoCommentFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_video_comment is invalid. Received: " + tag);
            }
            // Id 103 builds WithdrawMoneyDialogBinding.
            case LAYOUT_FRAGMENT_WITHDRAW: {
                if ("layout/fragment_withdraw_0".equals(tag)) {
                    return new WithdrawMoneyDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_withdraw is invalid. Received: " + tag);
            }
            // Id 104 builds MatchDetailBinding from the fragment_zhenrong tag.
            case LAYOUT_FRAGMENT_ZHENRONG: {
                if ("layout/fragment_zhenrong_0".equals(tag)) {
                    return new MatchDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_zhenrong is invalid. Received: " + tag);
            }
            // Id 105 builds BasketballMatchDetailBinding.
            case LAYOUT_INCLUDE_BASKETBALL_MATCH_INFO: {
                if ("layout/include_basketball_match_info_0".equals(tag)) {
                    return new BasketballMatchDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for include_basketball_match_info is invalid. Received: " + tag);
            }
            // Id 106 builds PlayerDetailBinding.
            case LAYOUT_INCLUDE_BASKETBALL_PLAYER: {
                if ("layout/include_basketball_player_0".equals(tag)) {
                    return new PlayerDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for include_basketball_player is invalid. Received: " + tag);
            }
            // Id 107 builds ProgressBindingImpl.
            case LAYOUT_INCLUDE_BASKETBALL_STATISTICS: {
                if ("layout/include_basketball_statistics_0".equals(tag)) {
                    return new ProgressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_basketball_statistics is invalid. Received: " + tag);
            }
            // Id 108 builds AdItemBinding.
            case LAYOUT_INCLUDE_LIVE_MATCH_ADS: {
                if ("layout/include_live_match_ads_0".equals(tag)) {
                    return new AdItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for include_live_match_ads is invalid. Received: " + tag);
            }
            // Id 109 builds MatchItemBinding2. item_match_info, id 143, builds MatchItemBinding.
            case LAYOUT_INCLUDE_LIVE_MATCH_INFO: {
                if ("layout/include_live_match_info_0".equals(tag)) {
                    return new MatchItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for include_live_match_info is invalid. Received: " + tag);
            }
            // Id 110 builds AdBannerBinding.
            case LAYOUT_INCLUDE_MAIN_PAGE_ADS: {
                if ("layout/include_main_page_ads_0".equals(tag)) {
                    return new AdBannerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for include_main_page_ads is invalid. Received: " + tag);
            }
            // Id 111, item_article, builds ArticleItemBinding3.
            case LAYOUT_ITEM_ARTICLE: {
                if ("layout/item_article_0".equals(tag)) {
                    return new ArticleItemBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for item_article is invalid. Received: " + tag);
            }
            // Id 112, item_article1, builds ArticleItemBinding2. Its tag "layout/item_article1_0"
            // differs from id 111's tag only by the digit, and equals tells them apart exactly.
            case LAYOUT_ITEM_ARTICLE1: {
                if ("layout/item_article1_0".equals(tag)) {
                    return new ArticleItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_article1 is invalid. Received: " + tag);
            }
            // Id 113 builds ItemStatBinding.
            case LAYOUT_ITEM_BACKLIST: {
                if ("layout/item_backlist_0".equals(tag)) {
                    return new ItemStatBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_backlist is invalid. Received: " + tag);
            }
            // Id 114 builds ItemMatchBinding2. ItemMatchBinding belongs to id 144.
            case LAYOUT_ITEM_BACKLIST_HEADER: {
                if ("layout/item_backlist_header_0".equals(tag)) {
                    return new ItemMatchBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_backlist_header is invalid. Received: " + tag);
            }
            // Id 115 builds BadgeItemBindingImpl.
            case LAYOUT_ITEM_BADGE: {
                if ("layout/item_badge_0".equals(tag)) {
                    return new BadgeItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_badge is invalid. Received: " + tag);
            }
            // Id 116 builds PlaceholderFrameBinding.
            case LAYOUT_ITEM_BADGE_MORE: {
                if ("layout/item_badge_more_0".equals(tag)) {
                    return new PlaceholderFrameBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_badge_more is invalid. Received: " + tag);
            }
            // Id 117 builds FilterTagBinding.
            case LAYOUT_ITEM_BASKETBALL_FILTER: {
                if ("layout/item_basketball_filter_0".equals(tag)) {
                    return new FilterTagBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_basketball_filter is invalid. Received: " + tag);
            }
            // Id 118 builds NotLoginBinding.
            case LAYOUT_ITEM_BASKETBALL_LOGIN: {
                if ("layout/item_basketball_login_0".equals(tag)) {
                    return new NotLoginBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_basketball_login is invalid. Received: " + tag);
            }
            // Id 119 builds ImageClickBinding.
            case LAYOUT_ITEM_BASKETBALL_MATCH_AD: {
                if ("layout/item_basketball_match_ad_0".equals(tag)) {
                    return new ImageClickBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_basketball_match_ad is invalid. Received: " + tag);
            }
            // Id 120 builds MatchInfoBindingImpl.
            case LAYOUT_ITEM_BASKETBALL_MATCH_DATE: {
                if ("layout/item_basketball_match_date_0".equals(tag)) {
                    return new MatchInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_basketball_match_date is invalid. Received: " + tag);
            }
            // Id 121 builds ContainerBinding.
            case LAYOUT_ITEM_BASKETBALL_ODDS: {
                if ("layout/item_basketball_odds_0".equals(tag)) {
                    return new ContainerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_basketball_odds is invalid. Received: " + tag);
            }
            // Id 122, item_basketball_odds1, builds StatisticsBinding.
            case LAYOUT_ITEM_BASKETBALL_ODDS1: {
                if ("layout/item_basketball_odds1_0".equals(tag)) {
                    return new StatisticsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_basketball_odds1 is invalid. Received: " + tag);
            }
            // Id 123 builds EmptyStateBinding. It sorts before id 124 because '1' comes before '_'
            // in ASCII.
            case LAYOUT_ITEM_BASKETBALL_ODDS1_HEADER: {
                if ("layout/item_basketball_odds1_header_0".equals(tag)) {
                    return new EmptyStateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_basketball_odds1_header is invalid. Received: " + tag);
            }
            // Id 124 builds EmptyItemBinding.
            case LAYOUT_ITEM_BASKETBALL_ODDS_HEADER: {
                if ("layout/item_basketball_odds_header_0".equals(tag)) {
                    return new EmptyItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_basketball_odds_header is invalid. Received: " + tag);
            }
            // Id 125 builds PlayerStatBinding.
            case LAYOUT_ITEM_BASKETBALL_PLAYER_SCORE: {
                if ("layout/item_basketball_player_score_0".equals(tag)) {
                    return new PlayerStatBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_basketball_player_score is invalid. Received: " + tag);
            }
            // Id 126 builds ItemRootBinding.
            case LAYOUT_ITEM_BASKETBALL_PLAYER_SCORE_HEADER: {
                if ("layout/item_basketball_player_score_header_0".equals(tag)) {
                    return new ItemRootBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_basketball_player_score_header is invalid. Received: " + tag);
            }
            // Id 127 builds ChannelItemBinding.
            case LAYOUT_ITEM_CHANNEL_INFO: {
                if ("layout/item_channel_info_0".equals(tag)) {
                    return new ChannelItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_channel_info is invalid. Received: " + tag);
            }
            // Id 128 builds ChatMessageItemBinding.
            case LAYOUT_ITEM_CHAT_CENTER: {
                if ("layout/item_chat_center_0".equals(tag)) {
                    return new ChatMessageItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_center is invalid. Received: " + tag);
            }
            // Id 129 builds ChatImageMessageBinding.
            case LAYOUT_ITEM_CHAT_LEFT: {
                if ("layout/item_chat_left_0".equals(tag)) {
                    return new ChatImageMessageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_left is invalid. Received: " + tag);
            }
            // Id 130 builds ChatItemBinding. The three chat item ids, 128 to 130, each build a
            // separate class.
            case LAYOUT_ITEM_CHAT_RIGHT: {
                if ("layout/item_chat_right_0".equals(tag)) {
                    return new ChatItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_right is invalid. Received: " + tag);
            }
            // Id 131 builds CircleItemBinding2.
            case LAYOUT_ITEM_CIRCLE: {
                if ("layout/item_circle_0".equals(tag)) {
                    return new CircleItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_circle is invalid. Received: " + tag);
            }
            // Id 132 builds CircleItemBinding3.
            case LAYOUT_ITEM_CIRCLE_DYNAMIC: {
                if ("layout/item_circle_dynamic_0".equals(tag)) {
                    return new CircleItemBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for item_circle_dynamic is invalid. Received: " + tag);
            }
            // Id 133 builds CommentItemBinding. CommentItemBinding2 belongs to id 164.
            case LAYOUT_ITEM_COMMENT_DETAIL: {
                if ("layout/item_comment_detail_0".equals(tag)) {
                    return new CommentItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_comment_detail is invalid. Received: " + tag);
            }
            // Id 134 builds CourseItemBinding2.
            case LAYOUT_ITEM_COURSE: {
                if ("layout/item_course_0".equals(tag)) {
                    return new CourseItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_course is invalid. Received: " + tag);
            }
            // Id 135 builds PointsItemBinding.
            case LAYOUT_ITEM_EXCHANGE: {
                if ("layout/item_exchange_0".equals(tag)) {
                    return new PointsItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_exchange is invalid. Received: " + tag);
            }
            // Id 136 builds MatchTagBinding. item_pinyin_filter, id 153, builds MatchTagBinding2.
            case LAYOUT_ITEM_FILTER: {
                if ("layout/item_filter_0".equals(tag)) {
                    return new MatchTagBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
            }
            // Id 137 builds ClickableItemBinding.
            case LAYOUT_ITEM_FIND_TALK: {
                if ("layout/item_find_talk_0".equals(tag)) {
                    return new ClickableItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_find_talk is invalid. Received: " + tag);
            }
            // Id 138: the portrait tag builds LiveItemBinding and the landscape tag builds
            // LiveItemBinding2. Both tags map to R.layout.item_live_info in LayoutTagLookup.
            case LAYOUT_ITEM_LIVE_INFO: {
                if ("layout/item_live_info_0".equals(tag)) {
                    return new LiveItemBinding(component, view);
                }
                if ("layout-land/item_live_info_0".equals(tag)) {
                    return new LiveItemBinding2(component, view);
                }
                // Reached only when neither of the two tags above matches, for example a tag from
                // fragment_live_routes.
                throw new IllegalArgumentException("The tag for item_live_info is invalid. Received: " + tag);
            }
            // Id 139 builds ItemProgressTextBinding.
            case LAYOUT_ITEM_LIVE_SITUATION_FIRST_SEGMENT: {
                if ("layout/item_live_situation_first_segment_0".equals(tag)) {
                    return new ItemProgressTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_live_situation_first_segment is invalid. Received: " + tag);
            }
            // Id 140 builds MatchEventItemBinding.
            case LAYOUT_ITEM_LIVE_SITUATION_THIRD_SEGMENT: {
                if ("layout/item_live_situation_third_segment_0".equals(tag)) {
                    return new MatchEventItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_live_situation_third_segment is invalid. Received: " + tag);
            }
            // Id 141 accepts the heaer_footer tag as spelled and builds ItemMatchEventBinding2.
            case LAYOUT_ITEM_LIVE_SITUATION_THIRD_SEGMENT_HEAER_FOOTER: {
                if ("layout/item_live_situation_third_segment_heaer_footer_0".equals(tag)) {
                    return new ItemMatchEventBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_live_situation_third_segment_heaer_footer is invalid. Received: " + tag);
            }
            // Id 142 builds BasketballMatchItemBinding.
            case LAYOUT_ITEM_MATCH_BASKETBALL: {
                if ("layout/item_match_basketball_0".equals(tag)) {
                    return new BasketballMatchItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_match_basketball is invalid. Received: " + tag);
            }
            // Id 143 builds MatchItemBinding.
            case LAYOUT_ITEM_MATCH_INFO: {
                if ("layout/item_match_info_0".equals(tag)) {
                    return new MatchItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_match_info is invalid. Received: " + tag);
            }
            // Id 144 builds ItemMatchBinding.
            case LAYOUT_ITEM_MATCH_MORE: {
                if ("layout/item_match_more_0".equals(tag)) {
                    return new ItemMatchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_match_more is invalid. Received: " + tag);
            }
            // Id 145 builds ItemWeekRecommendsBinding.
            case LAYOUT_ITEM_NEWS: {
                if ("layout/item_news_0".equals(tag)) {
                    return new ItemWeekRecommendsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
            }
            // Id 146 builds NewsCommentItemBinding2.
            case LAYOUT_ITEM_NEWS_COMMENT: {
                if ("layout/item_news_comment_0".equals(tag)) {
                    return new NewsCommentItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_news_comment is invalid. Received: " + tag);
            }
            // Id 147 builds NewsItemBinding.
            case LAYOUT_ITEM_NEWS_TYPE_VIDEO: {
                if ("layout/item_news_type_video_0".equals(tag)) {
                    return new NewsItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_news_type_video is invalid. Received: " + tag);
            }
            // Id 148 builds NewsItemBinding2.
            case LAYOUT_ITEM_NEWS_TYPE_WEB: {
                if ("layout/item_news_type_web_0".equals(tag)) {
                    return new NewsItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_news_type_web is invalid. Received: " + tag);
            }
            // Id 149 builds NewsItemBinding3.
            case LAYOUT_ITEM_NEWS_WEB_CONSTRAINT: {
                if ("layout/item_news_web_constraint_0".equals(tag)) {
                    return new NewsItemBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for item_news_web_constraint is invalid. Received: " + tag);
            }
            // Id 150 is the last case of this group: 149 / 50 = 2. It builds EmptyPromptBinding.
            case LAYOUT_ITEM_NOT_GAME: {
                if ("layout/item_not_game_0".equals(tag)) {
                    return new EmptyPromptBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_not_game is invalid. Received: " + tag);
            }
        }
        // This line is reached only for an id with no case above. getDataBinder sends only ids 101
        // to 150 here.
        return null;
    }

    /**
     * Handles the last 22 internal ids, 151 to 172, with the same tag rule. No case here has a
     * landscape variant.
     */
    private final ViewDataBinding createBindingGroup4(DataBindingComponent component, View view, int internalId, Object tag) {
        switch (internalId) {
            // Id 151 opens this group: (151 - 1) / 50 = 3. It builds NotifyListItemBinding.
            case LAYOUT_ITEM_NOTIFY: {
                if ("layout/item_notify_0".equals(tag)) {
                    return new NotifyListItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_notify is invalid. Received: " + tag);
            }
            // Id 152 builds ItemSkillBinding3.
            case LAYOUT_ITEM_NSKILL: {
                if ("layout/item_nskill_0".equals(tag)) {
                    return new ItemSkillBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for item_nskill is invalid. Received: " + tag);
            }
            // Id 153 builds MatchTagBinding2.
            case LAYOUT_ITEM_PINYIN_FILTER: {
                if ("layout/item_pinyin_filter_0".equals(tag)) {
                    return new MatchTagBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_pinyin_filter is invalid. Received: " + tag);
            }
            // Id 154 builds RankingItemBinding.
            case LAYOUT_ITEM_RANKING: {
                if ("layout/item_ranking_0".equals(tag)) {
                    return new RankingItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ranking is invalid. Received: " + tag);
            }
            // Id 155 builds RecordItemBinding.
            case LAYOUT_ITEM_RECORD: {
                if ("layout/item_record_0".equals(tag)) {
                    return new RecordItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_record is invalid. Received: " + tag);
            }
            // Id 156 builds RunItemBinding.
            case LAYOUT_ITEM_RUN_RECORD: {
                if ("layout/item_run_record_0".equals(tag)) {
                    return new RunItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_run_record is invalid. Received: " + tag);
            }
            // Id 157 builds ItemSkillBinding. item_nskill, id 152, uses ItemSkillBinding3.
            case LAYOUT_ITEM_SKILL: {
                if ("layout/item_skill_0".equals(tag)) {
                    return new ItemSkillBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_skill is invalid. Received: " + tag);
            }
            // Id 158 builds ItemCircleBinding.
            case LAYOUT_ITEM_TALK: {
                if ("layout/item_talk_0".equals(tag)) {
                    return new ItemCircleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_talk is invalid. Received: " + tag);
            }
            // Id 159 builds TaskItemBinding2.
            case LAYOUT_ITEM_TASK: {
                if ("layout/item_task_0".equals(tag)) {
                    return new TaskItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
            }
            // Id 160 builds TaskItemBinding3.
            case LAYOUT_ITEM_TASK_STATE: {
                if ("layout/item_task_state_0".equals(tag)) {
                    return new TaskItemBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for item_task_state is invalid. Received: " + tag);
            }
            // Id 161 builds ClickableImageBinding.
            case LAYOUT_ITEM_TUTORIUL: {
                if ("layout/item_tutoriul_0".equals(tag)) {
                    return new ClickableImageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_tutoriul is invalid. Received: " + tag);
            }
            // Id 162 builds BannerBinding.
            case LAYOUT_ITEM_TYPE_BANNER: {
                if ("layout/item_type_banner_0".equals(tag)) {
                    return new BannerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_type_banner is invalid. Received: " + tag);
            }
            // Id 163 builds ItemNewsAdBinding.
            case LAYOUT_ITEM_TYPE_NEWS_ADS: {
                if ("layout/item_type_news_ads_0".equals(tag)) {
                    return new ItemNewsAdBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_type_news_ads is invalid. Received: " + tag);
            }
            // Id 164 builds CommentItemBinding2.
            case LAYOUT_ITEM_VIDEO_DETAIL_COMMENT: {
                if ("layout/item_video_detail_comment_0".equals(tag)) {
                    return new CommentItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_video_detail_comment is invalid. Received: " + tag);
            }
            // Id 165 builds ItemWithdrawRecordBinding2.
            case LAYOUT_ITEM_WITHDRAW_RECORD: {
                if ("layout/item_withdraw_record_0".equals(tag)) {
                    return new ItemWithdrawRecordBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_withdraw_record is invalid. Received: " + tag);
            }
            // Id 166 builds SingleViewBinding from the layout_view_divider tag.
            case LAYOUT_LAYOUT_VIEW_DIVIDER: {
                if ("layout/layout_view_divider_0".equals(tag)) {
                    return new SingleViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_view_divider is invalid. Received: " + tag);
            }
            // Id 167 builds StateTextBinding.
            case LAYOUT_NO_DATA: {
                if ("layout/no_data_0".equals(tag)) {
                    return new StateTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for no_data is invalid. Received: " + tag);
            }
            // Id 168 builds ShareDialogBinding.
            case LAYOUT_POPUP_SHARE: {
                if ("layout/popup_share_0".equals(tag)) {
                    return new ShareDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_share is invalid. Received: " + tag);
            }
            // Id 169 builds ProtocolBinding2.
            case LAYOUT_PROTOCOL: {
                if ("layout/protocol_0".equals(tag)) {
                    return new ProtocolBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for protocol is invalid. Received: " + tag);
            }
            // Id 170 builds ItemTeamStatsBinding.
            case LAYOUT_SEGMENT_MATCH_SITUATION_FIRST: {
                if ("layout/segment_match_situation_first_0".equals(tag)) {
                    return new ItemTeamStatsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for segment_match_situation_first is invalid. Received: " + tag);
            }
            // Id 171 accepts only "layout/segment_match_situation_second_0".
            case LAYOUT_SEGMENT_MATCH_SITUATION_SECOND: {
                if ("layout/segment_match_situation_second_0".equals(tag)) {
                    // segment_match_situation_second builds ItemMatchEventBinding. Its first and
                    // third neighbours build ItemTeamStatsBinding and MatchSituationBinding2. As
                    // elsewhere in this class, the case, not the name, fixes the class.
                    return new ItemMatchEventBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for segment_match_situation_second is invalid. Received: " + tag);
            }
            // Id 172, the highest id, gives 171 / 50 = 3 and is the last case in this method.
            case LAYOUT_SEGMENT_MATCH_SITUATION_THIRD: {
                if ("layout/segment_match_situation_third_0".equals(tag)) {
                    return new MatchSituationBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for segment_match_situation_third is invalid. Received: " + tag);
            }
        }
        // This line is reached only for an id with no case above. getDataBinder sends ids 151 to
        // 200 here, and only 151 to 172 have cases.
        return null;
    }

    /**
     * Returns a binding for one inflated root view. The layout id passes through
     * LAYOUT_ID_BY_VIEW_ID, the root view's tag is checked, and one group method is chosen. The
     * result is null for an unknown layout, and an exception is thrown for a missing or mismatched
     * tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.item_live_info yields 138. A layout id not in the table yields 0,
        // which is SparseIntArray's default.
        int id = LAYOUT_ID_BY_VIEW_ID.get(layoutId);
        // Zero means the layout is not in this mapper. All real internal ids are 1 or more, so
        // this test separates the two cases.
        if(id > 0) {
            final Object tag = view.getTag();
            // A null tag throws here, before any group is consulted, so the group methods never
            // need to handle null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // layouts are dispatched in groups of 50 internal ids
            switch((id - 1) / 50) {
                // Ids 1 to 50 give a quotient of 0. For example, 43 gives 42 / 50 = 0.
                case 0: {
                    return createBindingGroup1(component, view, id, tag);
                }
                case 1: {
                    // Ids 51 to 100 give 1. For example, 80 gives 79 / 50 = 1.
                    return createBindingGroup2(component, view, id, tag);
                }
                case 2: {
                    // Ids 101 to 150 give 2. For example, 138 gives 137 / 50 = 2.
                    return createBindingGroup3(component, view, id, tag);
                }
                case 3: {
                    // Ids 151 to 200 give 3. For example, 172 gives 171 / 50 = 3. No other
                    // quotient has a case, so it would reach the final null.
                    return createBindingGroup4(component, view, id, tag);
                }
            }
        }
        // Reached when the layout id is unknown, or when the quotient matches no case.
        return null;
    }

    /**
     * Overload for a layout given as several root views. It checks the input and the first view's
     * tag, and then returns null on every path, so it never constructs a binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is never read
        // out of bounds.
        if(views == null || views.length == 0) {
            return null;
        }
        // This uses the same table and the same 0-means-unknown rule as the single-view overload.
        int id = LAYOUT_ID_BY_VIEW_ID.get(layoutId);
        if(id > 0) {
            // Only the first view's tag is read. The tags of any other views in the array are not
            // examined.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Even for a known layout with a non-null tag, the result is null.
            return null;
        }
        return null;
    }

    /**
     * Reverse of the dispatch path: takes a tag such as "layout/item_news_0" and returns
     * R.layout.item_news, or 0 when the tag is null or not listed.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            // A null tag returns 0 directly, without touching the map.
            return 0;
        }
        // Example: "layout-land/fragment_share_0" and "layout/fragment_share_0" both return
        // R.layout.fragment_share, so landscape and portrait tags lead to the same dispatch.
        Integer tmpVal = LayoutTagLookup.LAYOUT_IDS_BY_TAG.get(tag);
        // An unlisted tag gives a null Integer. The ternary checks for it before unboxing, which
        // avoids a NullPointerException and returns the same 0 used for a null tag.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a binding variable number into its name through VariableNameLookup.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Example: 2 gives "viewModel". A number without an entry, such as 37 or -1, gives null,
        // because SparseArray.get returns null for a missing key.
        return VariableNameLookup.VARIABLE_NAMES.get(localId);
    }

    /**
     * Returns a new list on each call, holding the two mappers listed below in this order.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two add calls that follow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // The base adapters mapper from the data binding library comes first in the list.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // A mapper from the app.binding2 package comes second.
        result.add(new app.binding2.DataBinderMapper());
        return result;
    }

    /**
     * Holds the table that convertBrIdToString reads. Numbers run densely from 0 to 36 with no
     * gaps.
     */
    public static class VariableNameLookup {
        /**
         * Holds 37 entries, 0 to 36, in space sized for 38. The keys are variable numbers and the
         * values are their names.
         */
        public static final SparseArray<String> VARIABLE_NAMES = new SparseArray<String>(38);

        static {
            // Number 0 maps to "_all". Names are stored exactly as written, so lookups return
            // these strings verbatim, spelling included.
            VARIABLE_NAMES.put(0, "_all");
            VARIABLE_NAMES.put(1, "presenter");
            VARIABLE_NAMES.put(2, "viewModel");
            VARIABLE_NAMES.put(3, "date");
            VARIABLE_NAMES.put(4, "userPresenter");
            VARIABLE_NAMES.put(5, "matchInfoData");
            VARIABLE_NAMES.put(6, "onClick");
            VARIABLE_NAMES.put(7, "away");
            VARIABLE_NAMES.put(8, "data");
            VARIABLE_NAMES.put(9, "homeNum");
            VARIABLE_NAMES.put(10, "matchInfo");
            VARIABLE_NAMES.put(11, "visiable");
            VARIABLE_NAMES.put(12, "hostViewModel");
            VARIABLE_NAMES.put(13, "tips");
            VARIABLE_NAMES.put(14, "view");
            VARIABLE_NAMES.put(15, "guestScore");
            VARIABLE_NAMES.put(16, "num1");
            VARIABLE_NAMES.put(17, "text");
            VARIABLE_NAMES.put(18, "forgetPwdPresenter");
            VARIABLE_NAMES.put(19, "num2");
            VARIABLE_NAMES.put(20, "info");
            VARIABLE_NAMES.put(21, "homeScore");
            VARIABLE_NAMES.put(22, "awayNum");
            VARIABLE_NAMES.put(23, "progress2");
            VARIABLE_NAMES.put(24, "progress1");
            VARIABLE_NAMES.put(25, "isEmpty");
            VARIABLE_NAMES.put(26, "index");
            VARIABLE_NAMES.put(27, "home");
            VARIABLE_NAMES.put(28, "commentNum");
            VARIABLE_NAMES.put(29, "regsitPresenter");
            VARIABLE_NAMES.put(30, "hint");
            VARIABLE_NAMES.put(31, "vm");
            VARIABLE_NAMES.put(32, "name");
            VARIABLE_NAMES.put(33, "homeSoce");
            VARIABLE_NAMES.put(34, "guest");
            VARIABLE_NAMES.put(35, "position");
            // 36 is the highest number with a name, so any larger number reads as null.
            VARIABLE_NAMES.put(36, "account");
        }
    }

    /**
     * Holds the table that getLayoutId reads. It maps tag strings to layout resource ids, the
     * opposite direction from LAYOUT_ID_BY_VIEW_ID.
     */
    public static class LayoutTagLookup {
        /**
         * The capacity of 175 matches the entry count: 172 layouts, each with a "layout/" tag,
         * plus three extra "layout-land/" tags for fragment_live_routes, fragment_share and
         * item_live_info.
         */
        public static final HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new HashMap<String, Integer>(175);

        static {
            // Each key is the same literal string that the matching case in a createBindingGroup
            // method compares against. Changing a tag in only one place breaks either getLayoutId
            // or binding creation for that layout.
            LAYOUT_IDS_BY_TAG.put("layout/activity_about_0", R.layout.activity_about);
            LAYOUT_IDS_BY_TAG.put("layout/activity_article_0", R.layout.activity_article);
            LAYOUT_IDS_BY_TAG.put("layout/activity_article_info_0", R.layout.activity_article_info);
            LAYOUT_IDS_BY_TAG.put("layout/activity_badge_0", R.layout.activity_badge);
            LAYOUT_IDS_BY_TAG.put("layout/activity_basketball_0", R.layout.activity_basketball);
            LAYOUT_IDS_BY_TAG.put("layout/activity_bind_email_0", R.layout.activity_bind_email);
            LAYOUT_IDS_BY_TAG.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
            LAYOUT_IDS_BY_TAG.put("layout/activity_comment_detail_0", R.layout.activity_comment_detail);
            LAYOUT_IDS_BY_TAG.put("layout/activity_concern_0", R.layout.activity_concern);
            LAYOUT_IDS_BY_TAG.put("layout/activity_course_0", R.layout.activity_course);
            LAYOUT_IDS_BY_TAG.put("layout/activity_course_web_0", R.layout.activity_course_web);
            LAYOUT_IDS_BY_TAG.put("layout/activity_detail_0", R.layout.activity_detail);
            LAYOUT_IDS_BY_TAG.put("layout/activity_dynamic_0", R.layout.activity_dynamic);
            LAYOUT_IDS_BY_TAG.put("layout/activity_edit_nick_0", R.layout.activity_edit_nick);
            LAYOUT_IDS_BY_TAG.put("layout/activity_edit_pwd_0", R.layout.activity_edit_pwd);
            LAYOUT_IDS_BY_TAG.put("layout/activity_email_0", R.layout.activity_email);
            LAYOUT_IDS_BY_TAG.put("layout/activity_email_regist_0", R.layout.activity_email_regist);
            LAYOUT_IDS_BY_TAG.put("layout/activity_feedback_0", R.layout.activity_feedback);
            LAYOUT_IDS_BY_TAG.put("layout/activity_filter_0", R.layout.activity_filter);
            LAYOUT_IDS_BY_TAG.put("layout/activity_forget_pwd_0", R.layout.activity_forget_pwd);
            LAYOUT_IDS_BY_TAG.put("layout/activity_integral_detail_0", R.layout.activity_integral_detail);
            LAYOUT_IDS_BY_TAG.put("layout/activity_invite_0", R.layout.activity_invite);
            LAYOUT_IDS_BY_TAG.put("layout/activity_live_0", R.layout.activity_live);
            LAYOUT_IDS_BY_TAG.put("layout/activity_login_0", R.layout.activity_login);
            LAYOUT_IDS_BY_TAG.put("layout/activity_main_0", R.layout.activity_main);
            LAYOUT_IDS_BY_TAG.put("layout/activity_main_news_detail_0", R.layout.activity_main_news_detail);
            LAYOUT_IDS_BY_TAG.put("layout/activity_match_0", R.layout.activity_match);
            LAYOUT_IDS_BY_TAG.put("layout/activity_match_filter_0", R.layout.activity_match_filter);
            LAYOUT_IDS_BY_TAG.put("layout/activity_match_info_0", R.layout.activity_match_info);
            LAYOUT_IDS_BY_TAG.put("layout/activity_match_setting_0", R.layout.activity_match_setting);
            LAYOUT_IDS_BY_TAG.put("layout/activity_message_0", R.layout.activity_message);
            LAYOUT_IDS_BY_TAG.put("layout/activity_mine_set_0", R.layout.activity_mine_set);
            LAYOUT_IDS_BY_TAG.put("layout/activity_modify_pwd_0", R.layout.activity_modify_pwd);
            LAYOUT_IDS_BY_TAG.put("layout/activity_new_channel_0", R.layout.activity_new_channel);
            LAYOUT_IDS_BY_TAG.put("layout/activity_notify_datas_0", R.layout.activity_notify_datas);
            LAYOUT_IDS_BY_TAG.put("layout/activity_officail_service_0", R.layout.activity_officail_service);
            LAYOUT_IDS_BY_TAG.put("layout/activity_player_0", R.layout.activity_player);
            LAYOUT_IDS_BY_TAG.put("layout/activity_posts_0", R.layout.activity_posts);
            LAYOUT_IDS_BY_TAG.put("layout/activity_profile_0", R.layout.activity_profile);
            LAYOUT_IDS_BY_TAG.put("layout/activity_ranking_0", R.layout.activity_ranking);
            LAYOUT_IDS_BY_TAG.put("layout/activity_record_0", R.layout.activity_record);
            LAYOUT_IDS_BY_TAG.put("layout/activity_regist_0", R.layout.activity_regist);
            LAYOUT_IDS_BY_TAG.put("layout/activity_run_0", R.layout.activity_run);
            LAYOUT_IDS_BY_TAG.put("layout/activity_run_record_0", R.layout.activity_run_record);
            LAYOUT_IDS_BY_TAG.put("layout/activity_sign_0", R.layout.activity_sign);
            LAYOUT_IDS_BY_TAG.put("layout/activity_skill_0", R.layout.activity_skill);
            LAYOUT_IDS_BY_TAG.put("layout/activity_splash_0", R.layout.activity_splash);
            LAYOUT_IDS_BY_TAG.put("layout/activity_sportresult_0", R.layout.activity_sportresult);
            LAYOUT_IDS_BY_TAG.put("layout/activity_take_cash_0", R.layout.activity_take_cash);
            LAYOUT_IDS_BY_TAG.put("layout/activity_talk_0", R.layout.activity_talk);
            LAYOUT_IDS_BY_TAG.put("layout/activity_task_0", R.layout.activity_task);
            LAYOUT_IDS_BY_TAG.put("layout/activity_user_name_regist_0", R.layout.activity_user_name_regist);
            LAYOUT_IDS_BY_TAG.put("layout/activity_verify_email_0", R.layout.activity_verify_email);
            LAYOUT_IDS_BY_TAG.put("layout/activity_verify_phone_0", R.layout.activity_verify_phone);
            LAYOUT_IDS_BY_TAG.put("layout/activity_vest_0", R.layout.activity_vest);
            LAYOUT_IDS_BY_TAG.put("layout/activity_vestweb_0", R.layout.activity_vestweb);
            LAYOUT_IDS_BY_TAG.put("layout/activity_video_detail_0", R.layout.activity_video_detail);
            LAYOUT_IDS_BY_TAG.put("layout/activity_wechat_login_0", R.layout.activity_wechat_login);
            LAYOUT_IDS_BY_TAG.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
            LAYOUT_IDS_BY_TAG.put("layout/activity_withdraw_detail_0", R.layout.activity_withdraw_detail);
            LAYOUT_IDS_BY_TAG.put("layout/activity_withdraw_record_0", R.layout.activity_withdraw_record);
            LAYOUT_IDS_BY_TAG.put("layout/child_basketball_score_0", R.layout.child_basketball_score);
            LAYOUT_IDS_BY_TAG.put("layout/child_home_backlist_0", R.layout.child_home_backlist);
            LAYOUT_IDS_BY_TAG.put("layout/dialog_badge_0", R.layout.dialog_badge);
            LAYOUT_IDS_BY_TAG.put("layout/dialog_bind_phone_0", R.layout.dialog_bind_phone);
            LAYOUT_IDS_BY_TAG.put("layout/dialog_confirm_cash_0", R.layout.dialog_confirm_cash);
            LAYOUT_IDS_BY_TAG.put("layout/dialog_del_account_0", R.layout.dialog_del_account);
            LAYOUT_IDS_BY_TAG.put("layout/dialog_exchange_0", R.layout.dialog_exchange);
            LAYOUT_IDS_BY_TAG.put("layout/dialog_exchange_success_0", R.layout.dialog_exchange_success);
            LAYOUT_IDS_BY_TAG.put("layout/empty_no_notify_msg_0", R.layout.empty_no_notify_msg);
            LAYOUT_IDS_BY_TAG.put("layout/empty_view_no_withdraw_data_0", R.layout.empty_view_no_withdraw_data);
            LAYOUT_IDS_BY_TAG.put("layout/frag_mine_0", R.layout.frag_mine);
            LAYOUT_IDS_BY_TAG.put("layout/fragment_analyze_0", R.layout.fragment_analyze);
            LAYOUT_IDS_BY_TAG.put("layout/fragment_basketball_analyze_0", R.layout.fragment_basketball_analyze);
            LAYOUT_IDS_BY_TAG.put("layout/fragment_basketball_odds_0", R.layout.fragment_basketball_odds);
            LAYOUT_IDS_BY_TAG.put("layout/fragment_basketball_odds_child_0", R.layout.fragment_basketball_odds_child);
            LAYOUT_IDS_BY_TAG.put("layout/fragment_crcle_0", R.layout.fragment_crcle);
            LAYOUT_IDS_BY_TAG.put("layout/fragment_experience_0", R.layout.fragment_experience);
            LAYOUT_IDS_BY_TAG.put("layout/fragment_find_0", R.layout.fragment_find);
            // This is the first of the three landscape tags. It shares its resource id with the
            // portrait entry on the next line.
            LAYOUT_IDS_BY_TAG.put("layout-land/fragment_live_routes_0", R.layout.fragment_live_routes);
            LAYOUT_IDS_BY_TAG.put("layout/fragment_live_routes_0", R.layout.fragment_live_routes);
            LAYOUT_IDS_BY_TAG.put("layout/fragment_live_tab_chat_0", R.layout.fragment_live_tab_chat);
            LAYOUT_IDS_BY_TAG.put("layout/fragment_live_tab_situation_0", R.layout.fragment_live_tab_situation);
            LAYOUT_IDS_BY_TAG.put("layout/fragment_main_match_0", R.layout.fragment_main_match);
            LAYOUT_IDS_BY_TAG.put("layout/fragment_main_mine_0", R.layout.fragment_main_mine);
            LAYOUT_IDS_BY_TAG.put("layout/fragment_main_news_0", R.layout.fragment_main_news);
            LAYOUT_IDS_BY_TAG.put("layout/fragment_match_basketball_0", R.layout.fragment_match_basketball);
            LAYOUT_IDS_BY_TAG.put("layout/fragment_match_data_0", R.layout.fragment_match_data);
            LAYOUT_IDS_BY_TAG.put("layout/fragment_match_filter_0", R.layout.fragment_match_filter);
            LAYOUT_IDS_BY_TAG.put("layout/fragment_match_hot_0", R.layout.fragment_match_hot);
            LAYOUT_IDS_BY_TAG.put("layout/fragment_match_range_setting_0", R.layout.fragment_match_range_setting);
            LAYOUT_IDS_BY_TAG.put("layout/fragment_mine_0", R.layout.fragment_mine);
            LAYOUT_IDS_BY_TAG.put("layout/fragment_news_0", R.layout.fragment_news);
            LAYOUT_IDS_BY_TAG.put("layout/fragment_news_comment_0", R.layout.fragment_news_comment);
            LAYOUT_IDS_BY_TAG.put("layout/fragment_odds_0", R.layout.fragment_odds);
            LAYOUT_IDS_BY_TAG.put("layout/fragment_ranking_0", R.layout.fragment_ranking);
            // The landscape and portrait fragment_share tags map to one resource id. In
            // createBindingGroup2 they build ShareDialogBinding3 and ShareDialogBinding2
            // respectively.
            LAYOUT_IDS_BY_TAG.put("layout-land/fragment_share_0", R.layout.fragment_share);
            LAYOUT_IDS_BY_TAG.put("layout/fragment_share_0", R.layout.fragment_share);
            LAYOUT_IDS_BY_TAG.put("layout/fragment_share_bottom_0", R.layout.fragment_share_bottom);
            LAYOUT_IDS_BY_TAG.put("layout/fragment_sport_0", R.layout.fragment_sport);
            LAYOUT_IDS_BY_TAG.put("layout/fragment_tab_news_0", R.layout.fragment_tab_news);
            LAYOUT_IDS_BY_TAG.put("layout/fragment_task_0", R.layout.fragment_task);
            LAYOUT_IDS_BY_TAG.put("layout/fragment_tutoriul_0", R.layout.fragment_tutoriul);
            LAYOUT_IDS_BY_TAG.put("layout/fragment_video_comment_0", R.layout.fragment_video_comment);
            LAYOUT_IDS_BY_TAG.put("layout/fragment_withdraw_0", R.layout.fragment_withdraw);
            LAYOUT_IDS_BY_TAG.put("layout/fragment_zhenrong_0", R.layout.fragment_zhenrong);
            LAYOUT_IDS_BY_TAG.put("layout/include_basketball_match_info_0", R.layout.include_basketball_match_info);
            LAYOUT_IDS_BY_TAG.put("layout/include_basketball_player_0", R.layout.include_basketball_player);
            LAYOUT_IDS_BY_TAG.put("layout/include_basketball_statistics_0", R.layout.include_basketball_statistics);
            LAYOUT_IDS_BY_TAG.put("layout/include_live_match_ads_0", R.layout.include_live_match_ads);
            LAYOUT_IDS_BY_TAG.put("layout/include_live_match_info_0", R.layout.include_live_match_info);
            LAYOUT_IDS_BY_TAG.put("layout/include_main_page_ads_0", R.layout.include_main_page_ads);
            LAYOUT_IDS_BY_TAG.put("layout/item_article_0", R.layout.item_article);
            LAYOUT_IDS_BY_TAG.put("layout/item_article1_0", R.layout.item_article1);
            LAYOUT_IDS_BY_TAG.put("layout/item_backlist_0", R.layout.item_backlist);
            LAYOUT_IDS_BY_TAG.put("layout/item_backlist_header_0", R.layout.item_backlist_header);
            LAYOUT_IDS_BY_TAG.put("layout/item_badge_0", R.layout.item_badge);
            LAYOUT_IDS_BY_TAG.put("layout/item_badge_more_0", R.layout.item_badge_more);
            LAYOUT_IDS_BY_TAG.put("layout/item_basketball_filter_0", R.layout.item_basketball_filter);
            LAYOUT_IDS_BY_TAG.put("layout/item_basketball_login_0", R.layout.item_basketball_login);
            LAYOUT_IDS_BY_TAG.put("layout/item_basketball_match_ad_0", R.layout.item_basketball_match_ad);
            LAYOUT_IDS_BY_TAG.put("layout/item_basketball_match_date_0", R.layout.item_basketball_match_date);
            LAYOUT_IDS_BY_TAG.put("layout/item_basketball_odds_0", R.layout.item_basketball_odds);
            LAYOUT_IDS_BY_TAG.put("layout/item_basketball_odds1_0", R.layout.item_basketball_odds1);
            LAYOUT_IDS_BY_TAG.put("layout/item_basketball_odds1_header_0", R.layout.item_basketball_odds1_header);
            LAYOUT_IDS_BY_TAG.put("layout/item_basketball_odds_header_0", R.layout.item_basketball_odds_header);
            LAYOUT_IDS_BY_TAG.put("layout/item_basketball_player_score_0", R.layout.item_basketball_player_score);
            LAYOUT_IDS_BY_TAG.put("layout/item_basketball_player_score_header_0", R.layout.item_basketball_player_score_header);
            LAYOUT_IDS_BY_TAG.put("layout/item_channel_info_0", R.layout.item_channel_info);
            LAYOUT_IDS_BY_TAG.put("layout/item_chat_center_0", R.layout.item_chat_center);
            LAYOUT_IDS_BY_TAG.put("layout/item_chat_left_0", R.layout.item_chat_left);
            LAYOUT_IDS_BY_TAG.put("layout/item_chat_right_0", R.layout.item_chat_right);
            LAYOUT_IDS_BY_TAG.put("layout/item_circle_0", R.layout.item_circle);
            LAYOUT_IDS_BY_TAG.put("layout/item_circle_dynamic_0", R.layout.item_circle_dynamic);
            LAYOUT_IDS_BY_TAG.put("layout/item_comment_detail_0", R.layout.item_comment_detail);
            LAYOUT_IDS_BY_TAG.put("layout/item_course_0", R.layout.item_course);
            LAYOUT_IDS_BY_TAG.put("layout/item_exchange_0", R.layout.item_exchange);
            LAYOUT_IDS_BY_TAG.put("layout/item_filter_0", R.layout.item_filter);
            LAYOUT_IDS_BY_TAG.put("layout/item_find_talk_0", R.layout.item_find_talk);
            LAYOUT_IDS_BY_TAG.put("layout/item_live_info_0", R.layout.item_live_info);
            // This is the last landscape tag. Here the landscape entry follows the portrait one,
            // but HashMap order does not matter.
            LAYOUT_IDS_BY_TAG.put("layout-land/item_live_info_0", R.layout.item_live_info);
            LAYOUT_IDS_BY_TAG.put("layout/item_live_situation_first_segment_0", R.layout.item_live_situation_first_segment);
            LAYOUT_IDS_BY_TAG.put("layout/item_live_situation_third_segment_0", R.layout.item_live_situation_third_segment);
            LAYOUT_IDS_BY_TAG.put("layout/item_live_situation_third_segment_heaer_footer_0", R.layout.item_live_situation_third_segment_heaer_footer);
            LAYOUT_IDS_BY_TAG.put("layout/item_match_basketball_0", R.layout.item_match_basketball);
            LAYOUT_IDS_BY_TAG.put("layout/item_match_info_0", R.layout.item_match_info);
            LAYOUT_IDS_BY_TAG.put("layout/item_match_more_0", R.layout.item_match_more);
            LAYOUT_IDS_BY_TAG.put("layout/item_news_0", R.layout.item_news);
            LAYOUT_IDS_BY_TAG.put("layout/item_news_comment_0", R.layout.item_news_comment);
            LAYOUT_IDS_BY_TAG.put("layout/item_news_type_video_0", R.layout.item_news_type_video);
            LAYOUT_IDS_BY_TAG.put("layout/item_news_type_web_0", R.layout.item_news_type_web);
            LAYOUT_IDS_BY_TAG.put("layout/item_news_web_constraint_0", R.layout.item_news_web_constraint);
            LAYOUT_IDS_BY_TAG.put("layout/item_not_game_0", R.layout.item_not_game);
            LAYOUT_IDS_BY_TAG.put("layout/item_notify_0", R.layout.item_notify);
            LAYOUT_IDS_BY_TAG.put("layout/item_nskill_0", R.layout.item_nskill);
            LAYOUT_IDS_BY_TAG.put("layout/item_pinyin_filter_0", R.layout.item_pinyin_filter);
            LAYOUT_IDS_BY_TAG.put("layout/item_ranking_0", R.layout.item_ranking);
            LAYOUT_IDS_BY_TAG.put("layout/item_record_0", R.layout.item_record);
            LAYOUT_IDS_BY_TAG.put("layout/item_run_record_0", R.layout.item_run_record);
            LAYOUT_IDS_BY_TAG.put("layout/item_skill_0", R.layout.item_skill);
            LAYOUT_IDS_BY_TAG.put("layout/item_talk_0", R.layout.item_talk);
            LAYOUT_IDS_BY_TAG.put("layout/item_task_0", R.layout.item_task);
            LAYOUT_IDS_BY_TAG.put("layout/item_task_state_0", R.layout.item_task_state);
            LAYOUT_IDS_BY_TAG.put("layout/item_tutoriul_0", R.layout.item_tutoriul);
            LAYOUT_IDS_BY_TAG.put("layout/item_type_banner_0", R.layout.item_type_banner);
            LAYOUT_IDS_BY_TAG.put("layout/item_type_news_ads_0", R.layout.item_type_news_ads);
            LAYOUT_IDS_BY_TAG.put("layout/item_video_detail_comment_0", R.layout.item_video_detail_comment);
            LAYOUT_IDS_BY_TAG.put("layout/item_withdraw_record_0", R.layout.item_withdraw_record);
            LAYOUT_IDS_BY_TAG.put("layout/layout_view_divider_0", R.layout.layout_view_divider);
            LAYOUT_IDS_BY_TAG.put("layout/no_data_0", R.layout.no_data);
            LAYOUT_IDS_BY_TAG.put("layout/popup_share_0", R.layout.popup_share);
            LAYOUT_IDS_BY_TAG.put("layout/protocol_0", R.layout.protocol);
            LAYOUT_IDS_BY_TAG.put("layout/segment_match_situation_first_0", R.layout.segment_match_situation_first);
            LAYOUT_IDS_BY_TAG.put("layout/segment_match_situation_second_0", R.layout.segment_match_situation_second);
            // This is the last of the 175 entries.
            LAYOUT_IDS_BY_TAG.put("layout/segment_match_situation_third_0", R.layout.segment_match_situation_third);
        }
    }
}
