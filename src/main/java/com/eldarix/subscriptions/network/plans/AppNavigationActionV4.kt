package com.eldarix.subscriptions.network.plans
